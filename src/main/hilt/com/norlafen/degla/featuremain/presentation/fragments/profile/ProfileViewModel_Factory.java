/*
 * Creates ProfileViewModel objects from two stored providers, one for GetProfileUseCase and one
 * for UpdateProfileUseCase. get() resolves both and passes them to newInstance in constructor
 * order, fetch first and update second; create() only wraps the providers, and newInstance lets
 * callers that hold both use cases build the view model directly.
 */
package com.norlafen.degla.featuremain.presentation.fragments.profile;

import com.norlafen.degla.featuremain.domain.usecase.GetProfileUseCase;
import com.norlafen.degla.featuremain.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public ProfileViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates arguments left to right, so GetProfileUseCase is resolved before
    // UpdateProfileUseCase on every call, and each call returns a new view model.
    return newInstance(getProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, updateProfileUseCaseProvider);
  }

  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase) {
    return new ProfileViewModel(getProfileUseCase, updateProfileUseCase);
  }
}
