/*
 * Builds PhoneViewModel objects for Dagger from a CheckPhoneUseCase provider. Each get call
 * resolves one use case, which is itself built by its own factory, and passes it to newInstance.
 * Each call therefore yields a new view model, and possibly a new use case as well.
 */
package com.norlafen.degla.featureauth.presentation.forgot.phone;

import com.norlafen.degla.featureauth.domain.usecase.CheckPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  public PhoneViewModel_Factory(Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider) {
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
  }

  @Override
  public PhoneViewModel get() {
    return newInstance(checkPhoneUseCaseProvider.get());
  }

  public static PhoneViewModel_Factory create(
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider) {
    return new PhoneViewModel_Factory(checkPhoneUseCaseProvider);
  }

  /**
   * Used directly when a use case is already in hand, bypassing the provider.
   */
  public static PhoneViewModel newInstance(CheckPhoneUseCase checkPhoneUseCase) {
    return new PhoneViewModel(checkPhoneUseCase);
  }
}
