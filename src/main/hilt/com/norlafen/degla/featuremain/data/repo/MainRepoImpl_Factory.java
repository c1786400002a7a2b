/*
 * Supplies MainRepoImpl objects to Dagger from two providers, one for MainApiService and one for
 * AddressesDb. get resolves both providers and passes the results to newInstance, which calls the
 * constructor. create only stores the providers, so nothing is resolved until get runs.
 */
package com.norlafen.degla.featuremain.data.repo;

import com.norlafen.degla.featureauth.data.local.AddressesDb;
import com.norlafen.degla.featuremain.data.remote.MainApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepoImpl_Factory implements Factory<MainRepoImpl> {
  private final Provider<MainApiService> apiProvider;

  private final Provider<AddressesDb> dbProvider;

  public MainRepoImpl_Factory(Provider<MainApiService> apiProvider,
      Provider<AddressesDb> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MainRepoImpl get() {
    // The api provider is resolved before the db provider, matching the constructor's parameter
    // order.
    return newInstance(apiProvider.get(), dbProvider.get());
  }

  public static MainRepoImpl_Factory create(Provider<MainApiService> apiProvider,
      Provider<AddressesDb> dbProvider) {
    return new MainRepoImpl_Factory(apiProvider, dbProvider);
  }

  public static MainRepoImpl newInstance(MainApiService api, AddressesDb db) {
    return new MainRepoImpl(api, db);
  }
}
