/*
 * Supplies GetAboutUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAboutUseCase_Factory implements Factory<GetAboutUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetAboutUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAboutUseCase get() {
    // Each call asks the provider again, so no repository is held by this factory.
    return newInstance(repoProvider.get());
  }

  public static GetAboutUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetAboutUseCase_Factory(repoProvider);
  }

  public static GetAboutUseCase newInstance(MainRepo repo) {
    return new GetAboutUseCase(repo);
  }
}
