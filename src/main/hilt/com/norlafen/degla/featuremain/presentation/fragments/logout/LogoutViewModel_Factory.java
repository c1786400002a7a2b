/*
 * Produces LogoutViewModel objects for Dagger. It holds a LogoutUseCase provider, and each get()
 * pulls a use case from that provider into newInstance. The static create and newInstance methods
 * allow provider-based or direct construction.
 */
package com.norlafen.degla.featuremain.presentation.fragments.logout;

import com.norlafen.degla.featuremain.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LogoutViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogoutViewModel get() {
    // The provider is consulted on each call, so use-case sharing follows its binding.
    return newInstance(logoutUseCaseProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LogoutViewModel_Factory(logoutUseCaseProvider);
  }

  public static LogoutViewModel newInstance(LogoutUseCase logoutUseCase) {
    return new LogoutViewModel(logoutUseCase);
  }
}
