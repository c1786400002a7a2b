/*
 * Supplies GetCatsUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatsUseCase_Factory implements Factory<GetCatsUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetCatsUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCatsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetCatsUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetCatsUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo.
   */
  public static GetCatsUseCase newInstance(MainRepo repo) {
    return new GetCatsUseCase(repo);
  }
}
