/*
 * Builds ChatRoomViewModel instances for Dagger from three providers: one for getting messages by
 * driver id, one for sending messages, and one for the SavedStateHandle. Each get call draws one
 * value from every provider in constructor order and passes them through newInstance. The create
 * method only stores the providers in a new factory.
 */
package com.norlafen.degla.featuremain.presentation.fragments.chatroom;

import androidx.lifecycle.SavedStateHandle;

import com.norlafen.degla.featuremain.domain.usecase.GetMessageByDriverIdUseCase;
import com.norlafen.degla.featuremain.domain.usecase.SendMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomViewModel_Factory implements Factory<ChatRoomViewModel> {
  private final Provider<GetMessageByDriverIdUseCase> getMessageByDriverIdUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  /**
   * Read on each get like the other providers, so the SavedStateHandle is taken when a view model
   * is created rather than when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatRoomViewModel_Factory(
      Provider<GetMessageByDriverIdUseCase> getMessageByDriverIdUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMessageByDriverIdUseCaseProvider = getMessageByDriverIdUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatRoomViewModel get() {
    // Argument order must match the ChatRoomViewModel constructor: message lookup, then message
    // sending, then saved state.
    return newInstance(getMessageByDriverIdUseCaseProvider.get(), sendMessageUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatRoomViewModel_Factory create(
      Provider<GetMessageByDriverIdUseCase> getMessageByDriverIdUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatRoomViewModel_Factory(getMessageByDriverIdUseCaseProvider, sendMessageUseCaseProvider, savedStateHandleProvider);
  }

  public static ChatRoomViewModel newInstance(
      GetMessageByDriverIdUseCase getMessageByDriverIdUseCase,
      SendMessageUseCase sendMessageUseCase, SavedStateHandle savedStateHandle) {
    return new ChatRoomViewModel(getMessageByDriverIdUseCase, sendMessageUseCase, savedStateHandle);
  }
}
