/*
 * Supplies CheckCouponUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCouponUseCase_Factory implements Factory<CheckCouponUseCase> {
  private final Provider<MainRepo> repoProvider;

  public CheckCouponUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckCouponUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static CheckCouponUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new CheckCouponUseCase_Factory(repoProvider);
  }

  public static CheckCouponUseCase newInstance(MainRepo repo) {
    return new CheckCouponUseCase(repo);
  }
}
