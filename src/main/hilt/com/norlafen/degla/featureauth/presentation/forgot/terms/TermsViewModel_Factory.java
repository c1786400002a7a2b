/*
 * Supplies TermsViewModel instances to Dagger. The GetTermsUseCase provider given at creation is
 * held for the factory's lifetime. Each get resolves a use case from it and constructs a view
 * model through newInstance, which other code can also call with its own use case.
 */
package com.norlafen.degla.featureauth.presentation.forgot.terms;

import com.norlafen.degla.featureauth.domain.usecase.GetTermsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<GetTermsUseCase> getTermsUseCaseProvider;

  public TermsViewModel_Factory(Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    // Nothing is cached, so repeated calls return distinct view models.
    return newInstance(getTermsUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<GetTermsUseCase> getTermsUseCaseProvider) {
    return new TermsViewModel_Factory(getTermsUseCaseProvider);
  }

  public static TermsViewModel newInstance(GetTermsUseCase getTermsUseCase) {
    return new TermsViewModel(getTermsUseCase);
  }
}
