/*
 * Supplies DeleteAccountUseCase objects to Dagger. get resolves the MainRepo provider and hands
 * the result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<MainRepo> repoProvider;

  public DeleteAccountUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new DeleteAccountUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo implementation.
   */
  public static DeleteAccountUseCase newInstance(MainRepo repo) {
    return new DeleteAccountUseCase(repo);
  }
}
