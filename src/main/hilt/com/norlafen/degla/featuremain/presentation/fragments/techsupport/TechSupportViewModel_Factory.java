/*
 * Supplies TechSupportViewModel to Dagger with one use case for getting support messages and one
 * for sending them. create keeps the two providers, and get() resolves both and forwards them to
 * newInstance. newInstance invokes the constructor with the same argument order.
 */
package com.norlafen.degla.featuremain.presentation.fragments.techsupport;

import com.norlafen.degla.featuremain.domain.usecase.GetMessageWithSupportUseCase;
import com.norlafen.degla.featuremain.domain.usecase.SendMessageToSupportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TechSupportViewModel_Factory implements Factory<TechSupportViewModel> {
  private final Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider;

  private final Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider;

  public TechSupportViewModel_Factory(
      Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider,
      Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider) {
    this.getMessageWithSupportUseCaseProvider = getMessageWithSupportUseCaseProvider;
    this.sendMessageToSupportUseCaseProvider = sendMessageToSupportUseCaseProvider;
  }

  @Override
  public TechSupportViewModel get() {
    // Both providers are asked again on every call, so each get() yields a new ViewModel. Whether
    // the use case instances repeat depends on their own bindings' scope.
    return newInstance(getMessageWithSupportUseCaseProvider.get(), sendMessageToSupportUseCaseProvider.get());
  }

  public static TechSupportViewModel_Factory create(
      Provider<GetMessageWithSupportUseCase> getMessageWithSupportUseCaseProvider,
      Provider<SendMessageToSupportUseCase> sendMessageToSupportUseCaseProvider) {
    return new TechSupportViewModel_Factory(getMessageWithSupportUseCaseProvider, sendMessageToSupportUseCaseProvider);
  }

  // This static method lets callers that already hold both use cases build the ViewModel without
  // providers. The argument order must mirror the constructor: getting messages first, sending
  // second.
  public static TechSupportViewModel newInstance(
      GetMessageWithSupportUseCase getMessageWithSupportUseCase,
      SendMessageToSupportUseCase sendMessageToSupportUseCase) {
    return new TechSupportViewModel(getMessageWithSupportUseCase, sendMessageToSupportUseCase);
  }
}
