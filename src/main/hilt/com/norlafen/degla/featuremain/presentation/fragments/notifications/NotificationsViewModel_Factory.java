/*
 * Creates NotificationsViewModel objects from a stored GetNotificationsUseCase provider; create()
 * only wraps the provider, get() resolves it and hands the use case to newInstance, and
 * newInstance calls the constructor directly for callers that already hold a use case.
 */
package com.norlafen.degla.featuremain.presentation.fragments.notifications;

import com.norlafen.degla.featuremain.domain.usecase.GetNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The provider is resolved here, not in the constructor, so no use case is requested until a
    // view model is asked for.
    return newInstance(getNotificationsUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(GetNotificationsUseCase getNotificationsUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase);
  }
}
