/*
 * Dagger factory that builds SendMessageUseCase from a MainRepo fetched from the held provider
 * each time get() runs.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<MainRepo> repoProvider;

  public SendMessageUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is not read until get() runs.
   */
  public static SendMessageUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new SendMessageUseCase_Factory(repoProvider);
  }

  public static SendMessageUseCase newInstance(MainRepo repo) {
    return new SendMessageUseCase(repo);
  }
}
