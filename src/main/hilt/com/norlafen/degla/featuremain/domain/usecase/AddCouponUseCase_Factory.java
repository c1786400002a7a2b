/*
 * Supplies AddCouponUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCouponUseCase_Factory implements Factory<AddCouponUseCase> {
  private final Provider<MainRepo> repoProvider;

  public AddCouponUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddCouponUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static AddCouponUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new AddCouponUseCase_Factory(repoProvider);
  }

  public static AddCouponUseCase newInstance(MainRepo repo) {
    return new AddCouponUseCase(repo);
  }
}
