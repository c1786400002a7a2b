/*
 * Supplies DeleteAccountViewModel objects to Dagger. It holds a provider for DeleteAccountUseCase,
 * and on each get() it fetches a use case from that provider and hands it to newInstance. The
 * static create and newInstance methods let callers either wire a provider or construct the
 * ViewModel directly.
 */
package com.norlafen.degla.featuremain.presentation.fragments.deleteaccount;

import com.norlafen.degla.featuremain.domain.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The provider is queried on every call, so whether ViewModels share one use case depends on
    // that provider's binding.
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase) {
    return new DeleteAccountViewModel(deleteAccountUseCase);
  }
}
