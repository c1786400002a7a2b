/*
 * Dagger factory for RegisterUseCase. Construction stores an AuthRepo provider, get resolves it
 * lazily, and the static newInstance makes the constructor call. Because get delegates to
 * newInstance, both paths build the use case the same way.
 */
package com.norlafen.degla.featureauth.domain.usecase;

import com.norlafen.degla.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<AuthRepo> authRepoProvider;

  public RegisterUseCase_Factory(Provider<AuthRepo> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public RegisterUseCase get() {
    // A new RegisterUseCase is returned on each call; nothing here caches the result.
    return newInstance(authRepoProvider.get());
  }

  public static RegisterUseCase_Factory create(Provider<AuthRepo> authRepoProvider) {
    return new RegisterUseCase_Factory(authRepoProvider);
  }

  public static RegisterUseCase newInstance(AuthRepo authRepo) {
    return new RegisterUseCase(authRepo);
  }
}
