/*
 * Supplies GetProfileUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetProfileUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static GetProfileUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetProfileUseCase_Factory(repoProvider);
  }

  public static GetProfileUseCase newInstance(MainRepo repo) {
    return new GetProfileUseCase(repo);
  }
}
