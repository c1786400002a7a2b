/*
 * Builds AddBalanceViewModel instances for Dagger from two stored providers, one for
 * AddBalanceUseCase and one for AddBalanceByCodeUseCase. Each get call takes one value from each
 * provider and passes both to newInstance, which calls the view model constructor. The create
 * method only wraps the two providers in a new factory.
 */
package com.norlafen.degla.featuremain.presentation.fragments.addbalance;

import com.norlafen.degla.featuremain.domain.usecase.AddBalanceByCodeUseCase;
import com.norlafen.degla.featuremain.domain.usecase.AddBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBalanceViewModel_Factory implements Factory<AddBalanceViewModel> {
  private final Provider<AddBalanceUseCase> addBalanceUseCaseProvider;

  private final Provider<AddBalanceByCodeUseCase> addBalanceByCodeUseCaseProvider;

  public AddBalanceViewModel_Factory(Provider<AddBalanceUseCase> addBalanceUseCaseProvider,
      Provider<AddBalanceByCodeUseCase> addBalanceByCodeUseCaseProvider) {
    this.addBalanceUseCaseProvider = addBalanceUseCaseProvider;
    this.addBalanceByCodeUseCaseProvider = addBalanceByCodeUseCaseProvider;
  }

  @Override
  public AddBalanceViewModel get() {
    // Both providers are queried again on every call, so whether instances repeat depends on how
    // those providers are scoped.
    return newInstance(addBalanceUseCaseProvider.get(), addBalanceByCodeUseCaseProvider.get());
  }

  public static AddBalanceViewModel_Factory create(
      Provider<AddBalanceUseCase> addBalanceUseCaseProvider,
      Provider<AddBalanceByCodeUseCase> addBalanceByCodeUseCaseProvider) {
    return new AddBalanceViewModel_Factory(addBalanceUseCaseProvider, addBalanceByCodeUseCaseProvider);
  }

  public static AddBalanceViewModel newInstance(AddBalanceUseCase addBalanceUseCase,
      AddBalanceByCodeUseCase addBalanceByCodeUseCase) {
    return new AddBalanceViewModel(addBalanceUseCase, addBalanceByCodeUseCase);
  }
}
