/*
 * Creates HelpViewModel instances for Dagger. It keeps a provider of GetQuestionsUseCase, and each
 * get() call pulls a use case from it and passes that use case to newInstance. The static create
 * and newInstance methods offer provider-based or direct construction.
 */
package com.norlafen.degla.featuremain.presentation.fragments.help;

import com.norlafen.degla.featuremain.domain.usecase.GetQuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  public HelpViewModel_Factory(Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider) {
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
  }

  @Override
  public HelpViewModel get() {
    // The use case is obtained per call, so its sharing follows the provider's binding.
    return newInstance(getQuestionsUseCaseProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider) {
    return new HelpViewModel_Factory(getQuestionsUseCaseProvider);
  }

  public static HelpViewModel newInstance(GetQuestionsUseCase getQuestionsUseCase) {
    return new HelpViewModel(getQuestionsUseCase);
  }
}
