/*
 * Produces ResetPasswordUseCase instances on demand for Dagger. The AuthRepo provider given to
 * create or to the constructor is kept as is. Every get call asks it for a repo before
 * constructing a new use case through newInstance.
 */
package com.norlafen.degla.featureauth.domain.usecase;

import com.norlafen.degla.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public ResetPasswordUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return newInstance(authRepoProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new ResetPasswordUseCase_Factory(authRepoProvider);
  }

  public static ResetPasswordUseCase newInstance(AuthRepo authRepo) {
    // Calls the constructor directly with the given repo; no null check is done here.
    return new ResetPasswordUseCase(authRepo);
  }
}
