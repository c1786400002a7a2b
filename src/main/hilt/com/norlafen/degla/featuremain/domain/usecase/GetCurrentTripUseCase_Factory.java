/*
 * Supplies GetCurrentTripUseCase objects to Dagger from a MainRepo provider. get resolves the
 * provider and hands the result to newInstance, while create only stores the provider for later
 * calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentTripUseCase_Factory implements Factory<GetCurrentTripUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetCurrentTripUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCurrentTripUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetCurrentTripUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetCurrentTripUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo implementation.
   */
  public static GetCurrentTripUseCase newInstance(MainRepo repo) {
    return new GetCurrentTripUseCase(repo);
  }
}
