/*
 * Builds ReviewsViewModel from two providers, one for GetReviewsByDriverIdUseCase and one for
 * SavedStateHandle. The constructor only stores them, and each get call resolves both and forwards
 * them to newInstance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reviews;

import androidx.lifecycle.SavedStateHandle;

import com.norlafen.degla.featuremain.domain.usecase.GetReviewsByDriverIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<GetReviewsByDriverIdUseCase> getReviewsByDriverIdUseCaseProvider;

  /**
   * The SavedStateHandle comes from a provider rather than a stored value, so each ViewModel built
   * here can receive its own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReviewsViewModel_Factory(
      Provider<GetReviewsByDriverIdUseCase> getReviewsByDriverIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getReviewsByDriverIdUseCaseProvider = getReviewsByDriverIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Arguments go in constructor order, use case first and SavedStateHandle second; newInstance
    // passes them positionally.
    return newInstance(getReviewsByDriverIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ReviewsViewModel_Factory create(
      Provider<GetReviewsByDriverIdUseCase> getReviewsByDriverIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReviewsViewModel_Factory(getReviewsByDriverIdUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static ReviewsViewModel newInstance(
      GetReviewsByDriverIdUseCase getReviewsByDriverIdUseCase, SavedStateHandle savedStateHandle) {
    return new ReviewsViewModel(getReviewsByDriverIdUseCase, savedStateHandle);
  }
}
