/*
 * Supplies AddBalanceByCodeUseCase objects to Dagger from a MainRepo provider. get asks the
 * provider for a repository and passes it to newInstance, while create only stores the provider
 * for later.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBalanceByCodeUseCase_Factory implements Factory<AddBalanceByCodeUseCase> {
  private final Provider<MainRepo> repoProvider;

  public AddBalanceByCodeUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddBalanceByCodeUseCase get() {
    // The repository is requested on every call and is not cached in this factory.
    return newInstance(repoProvider.get());
  }

  public static AddBalanceByCodeUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new AddBalanceByCodeUseCase_Factory(repoProvider);
  }

  public static AddBalanceByCodeUseCase newInstance(MainRepo repo) {
    return new AddBalanceByCodeUseCase(repo);
  }
}
