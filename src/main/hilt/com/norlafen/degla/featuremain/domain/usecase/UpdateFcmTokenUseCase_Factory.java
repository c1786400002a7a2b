/*
 * Creates UpdateFcmTokenUseCase for Dagger: the factory stores a MainRepo provider and, on each
 * get(), resolves it and passes the repo to the use case constructor through newInstance.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFcmTokenUseCase_Factory implements Factory<UpdateFcmTokenUseCase> {
  private final Provider<MainRepo> repoProvider;

  public UpdateFcmTokenUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateFcmTokenUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateFcmTokenUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new UpdateFcmTokenUseCase_Factory(repoProvider);
  }

  /**
   * Usable directly when a MainRepo is already at hand.
   */
  public static UpdateFcmTokenUseCase newInstance(MainRepo repo) {
    return new UpdateFcmTokenUseCase(repo);
  }
}
