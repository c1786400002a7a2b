/*
 * Supplies GetMessageWithSupportUseCase objects to Dagger from a MainRepo provider. get resolves
 * the provider and hands the result to newInstance, while create only stores the provider without
 * resolving it.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageWithSupportUseCase_Factory implements Factory<GetMessageWithSupportUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetMessageWithSupportUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMessageWithSupportUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetMessageWithSupportUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetMessageWithSupportUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo implementation.
   */
  public static GetMessageWithSupportUseCase newInstance(MainRepo repo) {
    return new GetMessageWithSupportUseCase(repo);
  }
}
