/*
 * Supplies GetAvailablePlacesUseCase objects to Dagger from a MainRepo provider. get resolves the
 * provider and hands the result to newInstance, while create only stores the provider for later
 * calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailablePlacesUseCase_Factory implements Factory<GetAvailablePlacesUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetAvailablePlacesUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAvailablePlacesUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static GetAvailablePlacesUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetAvailablePlacesUseCase_Factory(repoProvider);
  }

  public static GetAvailablePlacesUseCase newInstance(MainRepo repo) {
    return new GetAvailablePlacesUseCase(repo);
  }
}
