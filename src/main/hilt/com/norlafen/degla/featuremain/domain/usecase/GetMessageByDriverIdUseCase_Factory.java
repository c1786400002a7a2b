/*
 * Supplies GetMessageByDriverIdUseCase objects to Dagger from a MainRepo provider. get resolves
 * the provider and hands the result to newInstance, while create only stores the provider without
 * resolving it.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageByDriverIdUseCase_Factory implements Factory<GetMessageByDriverIdUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetMessageByDriverIdUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMessageByDriverIdUseCase get() {
    // Each call asks the provider again, so this factory holds no repository of its own.
    return newInstance(repoProvider.get());
  }

  public static GetMessageByDriverIdUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetMessageByDriverIdUseCase_Factory(repoProvider);
  }

  public static GetMessageByDriverIdUseCase newInstance(MainRepo repo) {
    return new GetMessageByDriverIdUseCase(repo);
  }
}
