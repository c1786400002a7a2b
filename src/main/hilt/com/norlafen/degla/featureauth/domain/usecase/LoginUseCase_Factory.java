/*
 * Creates LoginUseCase objects for Dagger. create wraps an AuthRepo provider in a factory, and
 * each get call resolves one repo and hands it to newInstance, returning a fresh use case every
 * time.
 */
package com.norlafen.degla.featureauth.domain.usecase;

import com.norlafen.degla.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public LoginUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    // Only the provider is stored; no repo is resolved until get runs.
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public LoginUseCase get() {
    return newInstance(authRepoProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new LoginUseCase_Factory(authRepoProvider);
  }

  public static LoginUseCase newInstance(AuthRepo authRepo) {
    return new LoginUseCase(authRepo);
  }
}
