/*
 * Builds SendMessageToSupportUseCase objects for Dagger: the factory holds only a MainRepo
 * provider, and get() resolves it and delegates to newInstance.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageToSupportUseCase_Factory implements Factory<SendMessageToSupportUseCase> {
  private final Provider<MainRepo> repoProvider;

  public SendMessageToSupportUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SendMessageToSupportUseCase get() {
    // Nothing is cached, so two calls give two distinct use cases, which may still share one repo
    // if MainRepo is scoped.
    return newInstance(repoProvider.get());
  }

  public static SendMessageToSupportUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new SendMessageToSupportUseCase_Factory(repoProvider);
  }

  public static SendMessageToSupportUseCase newInstance(MainRepo repo) {
    return new SendMessageToSupportUseCase(repo);
  }
}
