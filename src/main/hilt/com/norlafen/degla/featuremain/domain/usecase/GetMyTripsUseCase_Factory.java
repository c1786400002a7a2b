/*
 * Supplies GetMyTripsUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyTripsUseCase_Factory implements Factory<GetMyTripsUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetMyTripsUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMyTripsUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static GetMyTripsUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetMyTripsUseCase_Factory(repoProvider);
  }

  public static GetMyTripsUseCase newInstance(MainRepo repo) {
    return new GetMyTripsUseCase(repo);
  }
}
