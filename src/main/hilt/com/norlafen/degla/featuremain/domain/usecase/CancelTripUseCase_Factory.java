/*
 * Supplies CancelTripUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTripUseCase_Factory implements Factory<CancelTripUseCase> {
  private final Provider<MainRepo> repoProvider;

  public CancelTripUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CancelTripUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static CancelTripUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new CancelTripUseCase_Factory(repoProvider);
  }

  public static CancelTripUseCase newInstance(MainRepo repo) {
    return new CancelTripUseCase(repo);
  }
}
