/*
 * Builds RideViewModel from eight providers, seven use cases and the Application. The constructor
 * only stores them, and get resolves all eight and passes them to newInstance in a fixed order.
 * The static create wraps providers, and newInstance accepts objects that are already resolved.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride;

import android.app.Application;

import com.norlafen.degla.featuremain.domain.usecase.AddTripUseCase;
import com.norlafen.degla.featuremain.domain.usecase.CancelTripUseCase;
import com.norlafen.degla.featuremain.domain.usecase.GetAvailablePlacesUseCase;
import com.norlafen.degla.featuremain.domain.usecase.GetCatsUseCase;
import com.norlafen.degla.featuremain.domain.usecase.GetCurrentTripUseCase;
import com.norlafen.degla.featuremain.domain.usecase.RateDriverUseCase;
import com.norlafen.degla.featuremain.domain.usecase.UpdateFcmTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideViewModel_Factory implements Factory<RideViewModel> {
  /**
   * Each field holds a provider rather than a resolved object, so no dependency is created until
   * get runs.
   */
  private final Provider<GetCatsUseCase> getCatsUseCaseProvider;

  private final Provider<AddTripUseCase> addTripUseCaseProvider;

  private final Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider;

  private final Provider<CancelTripUseCase> cancelTripUseCaseProvider;

  private final Provider<RateDriverUseCase> rateDriverUseCaseProvider;

  private final Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider;

  private final Provider<GetAvailablePlacesUseCase> getAvailablePlacesUseCaseProvider;

  /**
   * Application is the one dependency that is not a use case, and it comes last in every parameter
   * list.
   */
  private final Provider<Application> appProvider;

  public RideViewModel_Factory(Provider<GetCatsUseCase> getCatsUseCaseProvider,
      Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider,
      Provider<CancelTripUseCase> cancelTripUseCaseProvider,
      Provider<RateDriverUseCase> rateDriverUseCaseProvider,
      Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<GetAvailablePlacesUseCase> getAvailablePlacesUseCaseProvider,
      Provider<Application> appProvider) {
    // These assignments only store the providers; none is invoked during construction, so building
    // the factory creates no dependencies.
    this.getCatsUseCaseProvider = getCatsUseCaseProvider;
    this.addTripUseCaseProvider = addTripUseCaseProvider;
    this.getCurrentTripUseCaseProvider = getCurrentTripUseCaseProvider;
    this.cancelTripUseCaseProvider = cancelTripUseCaseProvider;
    this.rateDriverUseCaseProvider = rateDriverUseCaseProvider;
    this.updateFcmTokenUseCaseProvider = updateFcmTokenUseCaseProvider;
    this.getAvailablePlacesUseCaseProvider = getAvailablePlacesUseCaseProvider;
    this.appProvider = appProvider;
  }

  @Override
  public RideViewModel get() {
    // Each call builds a new RideViewModel; the providers are called left to right, and any
    // unscoped one yields a fresh instance for that ViewModel.
    return newInstance(getCatsUseCaseProvider.get(), addTripUseCaseProvider.get(), getCurrentTripUseCaseProvider.get(), cancelTripUseCaseProvider.get(), rateDriverUseCaseProvider.get(), updateFcmTokenUseCaseProvider.get(), getAvailablePlacesUseCaseProvider.get(), appProvider.get());
  }

  /**
   * Takes the same arguments as the constructor in the same order; since each provider has a
   * distinct type argument, swapping two of them fails to compile.
   */
  public static RideViewModel_Factory create(Provider<GetCatsUseCase> getCatsUseCaseProvider,
      Provider<AddTripUseCase> addTripUseCaseProvider,
      Provider<GetCurrentTripUseCase> getCurrentTripUseCaseProvider,
      Provider<CancelTripUseCase> cancelTripUseCaseProvider,
      Provider<RateDriverUseCase> rateDriverUseCaseProvider,
      Provider<UpdateFcmTokenUseCase> updateFcmTokenUseCaseProvider,
      Provider<GetAvailablePlacesUseCase> getAvailablePlacesUseCaseProvider,
      Provider<Application> appProvider) {
    return new RideViewModel_Factory(getCatsUseCaseProvider, addTripUseCaseProvider, getCurrentTripUseCaseProvider, cancelTripUseCaseProvider, rateDriverUseCaseProvider, updateFcmTokenUseCaseProvider, getAvailablePlacesUseCaseProvider, appProvider);
  }

  /**
   * Used when the caller already holds instances instead of providers; the parameter order must
   * match the RideViewModel constructor call below.
   */
  public static RideViewModel newInstance(GetCatsUseCase getCatsUseCase,
      AddTripUseCase addTripUseCase, GetCurrentTripUseCase getCurrentTripUseCase,
      CancelTripUseCase cancelTripUseCase, RateDriverUseCase rateDriverUseCase,
      UpdateFcmTokenUseCase updateFcmTokenUseCase,
      GetAvailablePlacesUseCase getAvailablePlacesUseCase, Application app) {
    return new RideViewModel(getCatsUseCase, addTripUseCase, getCurrentTripUseCase, cancelTripUseCase, rateDriverUseCase, updateFcmTokenUseCase, getAvailablePlacesUseCase, app);
  }
}
