/*
 * Supplies GetQuestionsUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsUseCase_Factory implements Factory<GetQuestionsUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetQuestionsUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetQuestionsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetQuestionsUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetQuestionsUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo implementation.
   */
  public static GetQuestionsUseCase newInstance(MainRepo repo) {
    return new GetQuestionsUseCase(repo);
  }
}
