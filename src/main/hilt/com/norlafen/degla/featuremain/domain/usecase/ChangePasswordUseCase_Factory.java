/*
 * Supplies ChangePasswordUseCase objects to Dagger from a MainRepo provider. get resolves the
 * provider and hands the result to newInstance, while create only stores the provider for later
 * calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<MainRepo> repoProvider;

  public ChangePasswordUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new ChangePasswordUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo implementation.
   */
  public static ChangePasswordUseCase newInstance(MainRepo repo) {
    return new ChangePasswordUseCase(repo);
  }
}
