/*
 * Lets Dagger construct RateDriverUseCase: get() obtains a MainRepo from the injected provider and
 * passes it through newInstance to the use case constructor.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateDriverUseCase_Factory implements Factory<RateDriverUseCase> {
  private final Provider<MainRepo> repoProvider;

  public RateDriverUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RateDriverUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static RateDriverUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new RateDriverUseCase_Factory(repoProvider);
  }

  /**
   * Static, so code holding a repo can build the use case without a factory.
   */
  public static RateDriverUseCase newInstance(MainRepo repo) {
    return new RateDriverUseCase(repo);
  }
}
