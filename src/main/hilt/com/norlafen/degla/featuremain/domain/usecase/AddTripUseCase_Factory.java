/*
 * Supplies AddTripUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTripUseCase_Factory implements Factory<AddTripUseCase> {
  private final Provider<MainRepo> repoProvider;

  public AddTripUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddTripUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static AddTripUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new AddTripUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo.
   */
  public static AddTripUseCase newInstance(MainRepo repo) {
    return new AddTripUseCase(repo);
  }
}
