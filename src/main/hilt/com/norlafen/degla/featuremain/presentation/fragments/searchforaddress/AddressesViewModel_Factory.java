/*
 * Supplies AddressesViewModel to Dagger, wiring in one use case that reads stored addresses and
 * one that inserts them. create stores the two providers, and get() resolves both and passes them
 * to newInstance. newInstance calls the constructor with the arguments in that same order.
 */
package com.norlafen.degla.featuremain.presentation.fragments.searchforaddress;

import com.norlafen.degla.featuremain.domain.usecase.GetAddressesFromLocalUseCase;
import com.norlafen.degla.featuremain.domain.usecase.InsertAddressToLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  private final Provider<GetAddressesFromLocalUseCase> getAddressesFromLocalUseCaseProvider;

  private final Provider<InsertAddressToLocalUseCase> insertAddressToLocalUseCaseProvider;

  public AddressesViewModel_Factory(
      Provider<GetAddressesFromLocalUseCase> getAddressesFromLocalUseCaseProvider,
      Provider<InsertAddressToLocalUseCase> insertAddressToLocalUseCaseProvider) {
    this.getAddressesFromLocalUseCaseProvider = getAddressesFromLocalUseCaseProvider;
    this.insertAddressToLocalUseCaseProvider = insertAddressToLocalUseCaseProvider;
  }

  @Override
  public AddressesViewModel get() {
    // Both providers are queried on every call, so each call builds a new ViewModel. Whether the
    // use cases are shared depends on their own bindings.
    return newInstance(getAddressesFromLocalUseCaseProvider.get(), insertAddressToLocalUseCaseProvider.get());
  }

  public static AddressesViewModel_Factory create(
      Provider<GetAddressesFromLocalUseCase> getAddressesFromLocalUseCaseProvider,
      Provider<InsertAddressToLocalUseCase> insertAddressToLocalUseCaseProvider) {
    return new AddressesViewModel_Factory(getAddressesFromLocalUseCaseProvider, insertAddressToLocalUseCaseProvider);
  }

  // This method is static so that callers holding ready use cases can skip the providers. The
  // argument order must follow the constructor's: the reading use case first, the inserting one
  // second.
  public static AddressesViewModel newInstance(
      GetAddressesFromLocalUseCase getAddressesFromLocalUseCase,
      InsertAddressToLocalUseCase insertAddressToLocalUseCase) {
    return new AddressesViewModel(getAddressesFromLocalUseCase, insertAddressToLocalUseCase);
  }
}
