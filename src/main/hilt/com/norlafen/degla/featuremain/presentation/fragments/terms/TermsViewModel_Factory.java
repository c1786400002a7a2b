/*
 * Builds TermsViewModel instances for Dagger by taking a GetTermsUseCase from the injected
 * provider and passing it to the view model's constructor.
 */
package com.norlafen.degla.featuremain.presentation.fragments.terms;

import com.norlafen.degla.featuremain.domain.usecase.GetTermsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<GetTermsUseCase> getTermsUseCaseProvider;

  public TermsViewModel_Factory(Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    // The provider is queried on every call, so each new view model gets whatever the use case
    // binding yields at that moment.
    return newInstance(getTermsUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    return new TermsViewModel_Factory(getTermsUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case that has already been resolved.
   */
  public static TermsViewModel newInstance(GetTermsUseCase getTermsUseCase) {
    return new TermsViewModel(getTermsUseCase);
  }
}
