/*
 * Supplies ReportDriverUseCase to Dagger by pairing a stored MainRepo provider with a static
 * constructor wrapper, and each get() call creates a separate use case object.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDriverUseCase_Factory implements Factory<ReportDriverUseCase> {
  /**
   * Set once in the constructor; the factory keeps no other state.
   */
  private final Provider<MainRepo> repoProvider;

  public ReportDriverUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportDriverUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ReportDriverUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new ReportDriverUseCase_Factory(repoProvider);
  }

  public static ReportDriverUseCase newInstance(MainRepo repo) {
    return new ReportDriverUseCase(repo);
  }
}
