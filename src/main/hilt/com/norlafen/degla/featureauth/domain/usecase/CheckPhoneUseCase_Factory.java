/*
 * Builds CheckPhoneUseCase objects for Dagger. Each get call pulls an AuthRepo from the held
 * provider and returns a new use case.
 */
package com.norlafen.degla.featureauth.domain.usecase;

import com.norlafen.degla.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPhoneUseCase_Factory implements Factory<CheckPhoneUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public CheckPhoneUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckPhoneUseCase get() {
    // The repo is fetched here rather than in the constructor, so the provider's own scoping
    // decides whether use cases share a repo.
    return newInstance(repoProvider.get());
  }

  public static CheckPhoneUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new CheckPhoneUseCase_Factory(repoProvider);
  }

  public static CheckPhoneUseCase newInstance(AuthRepo repo) {
    return new CheckPhoneUseCase(repo);
  }
}
