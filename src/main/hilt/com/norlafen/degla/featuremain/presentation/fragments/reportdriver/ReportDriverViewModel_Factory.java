/*
 * Builds ReportDriverViewModel instances from a single provider of ReportDriverUseCase: the
 * constructor only stores that provider, and each get call asks it for a use case and hands it to
 * newInstance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reportdriver;

import com.norlafen.degla.featuremain.domain.usecase.ReportDriverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDriverViewModel_Factory implements Factory<ReportDriverViewModel> {
  private final Provider<ReportDriverUseCase> reportDriverUseCaseProvider;

  public ReportDriverViewModel_Factory(
      Provider<ReportDriverUseCase> reportDriverUseCaseProvider) {
    this.reportDriverUseCaseProvider = reportDriverUseCaseProvider;
  }

  @Override
  public ReportDriverViewModel get() {
    // The provider is asked again on every call, so whether two ViewModels share one use case
    // depends on how that provider is scoped.
    return newInstance(reportDriverUseCaseProvider.get());
  }

  public static ReportDriverViewModel_Factory create(
      Provider<ReportDriverUseCase> reportDriverUseCaseProvider) {
    return new ReportDriverViewModel_Factory(reportDriverUseCaseProvider);
  }

  public static ReportDriverViewModel newInstance(ReportDriverUseCase reportDriverUseCase) {
    return new ReportDriverViewModel(reportDriverUseCase);
  }
}
