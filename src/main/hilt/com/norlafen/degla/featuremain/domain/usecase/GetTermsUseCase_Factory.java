/*
 * Supplies GetTermsUseCase objects to Dagger, each built from a MainRepo taken from the provider
 * held since construction.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsUseCase_Factory implements Factory<GetTermsUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetTermsUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTermsUseCase get() {
    // Each get() yields a new use case; whether the repo it receives is shared depends on how
    // MainRepo is bound.
    return newInstance(repoProvider.get());
  }

  public static GetTermsUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetTermsUseCase_Factory(repoProvider);
  }

  public static GetTermsUseCase newInstance(MainRepo repo) {
    return new GetTermsUseCase(repo);
  }
}
