/*
 * Provides UpdateProfileUseCase to Dagger, constructing each one around the MainRepo that the
 * stored provider returns.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<MainRepo> repoProvider;

  public UpdateProfileUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // Resolving the provider here rather than in the constructor defers getting the repo until a
    // use case is actually requested.
    return newInstance(repoProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new UpdateProfileUseCase_Factory(repoProvider);
  }

  public static UpdateProfileUseCase newInstance(MainRepo repo) {
    return new UpdateProfileUseCase(repo);
  }
}
