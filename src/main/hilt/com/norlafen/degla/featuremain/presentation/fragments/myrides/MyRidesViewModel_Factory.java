/*
 * Builds MyRidesViewModel instances for the dependency graph: the factory holds a provider for
 * GetMyTripsUseCase, and each get() call resolves that provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.norlafen.degla.featuremain.presentation.fragments.myrides;

import com.norlafen.degla.featuremain.domain.usecase.GetMyTripsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyRidesViewModel_Factory implements Factory<MyRidesViewModel> {
  private final Provider<GetMyTripsUseCase> getMyTripsUseCaseProvider;

  public MyRidesViewModel_Factory(Provider<GetMyTripsUseCase> getMyTripsUseCaseProvider) {
    this.getMyTripsUseCaseProvider = getMyTripsUseCaseProvider;
  }

  @Override
  public MyRidesViewModel get() {
    // The use case is fetched from the provider on every call, so each get() yields a new view
    // model.
    return newInstance(getMyTripsUseCaseProvider.get());
  }

  public static MyRidesViewModel_Factory create(
      Provider<GetMyTripsUseCase> getMyTripsUseCaseProvider) {
    return new MyRidesViewModel_Factory(getMyTripsUseCaseProvider);
  }

  public static MyRidesViewModel newInstance(GetMyTripsUseCase getMyTripsUseCase) {
    return new MyRidesViewModel(getMyTripsUseCase);
  }
}
