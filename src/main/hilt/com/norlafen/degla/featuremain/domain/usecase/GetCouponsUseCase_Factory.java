/*
 * Supplies GetCouponsUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponsUseCase_Factory implements Factory<GetCouponsUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetCouponsUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCouponsUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static GetCouponsUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetCouponsUseCase_Factory(repoProvider);
  }

  public static GetCouponsUseCase newInstance(MainRepo repo) {
    return new GetCouponsUseCase(repo);
  }
}
