/*
 * Supplies AddBalanceUseCase objects to Dagger. get resolves the MainRepo provider and hands the
 * result to newInstance, while create only stores the provider for later calls.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBalanceUseCase_Factory implements Factory<AddBalanceUseCase> {
  private final Provider<MainRepo> repoProvider;

  public AddBalanceUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddBalanceUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static AddBalanceUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new AddBalanceUseCase_Factory(repoProvider);
  }

  /**
   * Calls the constructor directly, so code outside Dagger can pass any MainRepo.
   */
  public static AddBalanceUseCase newInstance(MainRepo repo) {
    return new AddBalanceUseCase(repo);
  }
}
