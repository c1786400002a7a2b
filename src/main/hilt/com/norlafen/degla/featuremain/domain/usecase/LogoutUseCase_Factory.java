/*
 * Dagger factory for LogoutUseCase that keeps the MainRepo provider from construction and queries
 * it once per get() to build a new use case.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<MainRepo> repoProvider;

  public LogoutUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same provider.
   */
  public static LogoutUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new LogoutUseCase_Factory(repoProvider);
  }

  public static LogoutUseCase newInstance(MainRepo repo) {
    return new LogoutUseCase(repo);
  }
}
