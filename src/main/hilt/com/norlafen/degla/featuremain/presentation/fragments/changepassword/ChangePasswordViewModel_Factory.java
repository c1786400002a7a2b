/*
 * Builds ChangePasswordViewModel instances for Dagger from a single stored ChangePasswordUseCase
 * provider. get fetches a use case and hands it to newInstance, which calls the constructor, while
 * create only wraps the provider in a new factory.
 */
package com.norlafen.degla.featuremain.presentation.fragments.changepassword;

import com.norlafen.degla.featuremain.domain.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The provider is queried on every call, so whether instances repeat depends on its scoping.
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(
      ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
