/*
 * Creates InsertAddressToLocalUseCase for Dagger: create() wraps a MainRepo provider, and get()
 * resolves that provider and feeds the repo to newInstance, which calls the constructor.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertAddressToLocalUseCase_Factory implements Factory<InsertAddressToLocalUseCase> {
  private final Provider<MainRepo> repoProvider;

  public InsertAddressToLocalUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InsertAddressToLocalUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static InsertAddressToLocalUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new InsertAddressToLocalUseCase_Factory(repoProvider);
  }

  /**
   * Skips the provider, so callers that already hold a MainRepo can build the use case directly.
   */
  public static InsertAddressToLocalUseCase newInstance(MainRepo repo) {
    return new InsertAddressToLocalUseCase(repo);
  }
}
