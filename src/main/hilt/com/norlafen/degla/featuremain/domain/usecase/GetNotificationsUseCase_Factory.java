/*
 * Supplies GetNotificationsUseCase objects to Dagger from a MainRepo provider. get resolves the
 * provider and hands the result to newInstance, while create only stores the provider for later
 * calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetNotificationsUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetNotificationsUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo implementation.
   */
  public static GetNotificationsUseCase newInstance(MainRepo repo) {
    return new GetNotificationsUseCase(repo);
  }
}
