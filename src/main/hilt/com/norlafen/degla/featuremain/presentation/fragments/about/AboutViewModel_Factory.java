/*
 * Builds AboutViewModel for Dagger from a GetAboutUseCase: the factory holds a provider for that
 * use case, and get() resolves it and passes the result through newInstance to the view model
 * constructor.
 */
package com.norlafen.degla.featuremain.presentation.fragments.about;

import com.norlafen.degla.featuremain.domain.usecase.GetAboutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<GetAboutUseCase> getAboutUseCaseProvider;

  public AboutViewModel_Factory(Provider<GetAboutUseCase> getAboutUseCaseProvider) {
    this.getAboutUseCaseProvider = getAboutUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // Each call yields a new view model holding whatever use case the provider returns at that
    // moment.
    return newInstance(getAboutUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<GetAboutUseCase> getAboutUseCaseProvider) {
    return new AboutViewModel_Factory(getAboutUseCaseProvider);
  }

  public static AboutViewModel newInstance(GetAboutUseCase getAboutUseCase) {
    return new AboutViewModel(getAboutUseCase);
  }
}
