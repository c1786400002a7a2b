/*
 * Builds CouponsViewModel instances for Dagger. The factory keeps one provider per use case. Each
 * get() call asks both providers for a value and passes the two values to newInstance. The static
 * create method wraps a pair of providers in a new factory, and newInstance builds the ViewModel
 * directly from use cases that are already in hand.
 */
package com.norlafen.degla.featuremain.presentation.fragments.coupons;

import com.norlafen.degla.featuremain.domain.usecase.AddCouponUseCase;
import com.norlafen.degla.featuremain.domain.usecase.GetCouponsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<GetCouponsUseCase> getCouponsUseCaseProvider;

  private final Provider<AddCouponUseCase> addCouponUseCaseProvider;

  public CouponsViewModel_Factory(Provider<GetCouponsUseCase> getCouponsUseCaseProvider,
      Provider<AddCouponUseCase> addCouponUseCaseProvider) {
    this.getCouponsUseCaseProvider = getCouponsUseCaseProvider;
    this.addCouponUseCaseProvider = addCouponUseCaseProvider;
  }

  @Override
  public CouponsViewModel get() {
    // The providers are read on every call rather than at construction. Whether two ViewModels
    // share a use case therefore depends on how each provider is bound.
    return newInstance(getCouponsUseCaseProvider.get(), addCouponUseCaseProvider.get());
  }

  public static CouponsViewModel_Factory create(
      Provider<GetCouponsUseCase> getCouponsUseCaseProvider,
      Provider<AddCouponUseCase> addCouponUseCaseProvider) {
    return new CouponsViewModel_Factory(getCouponsUseCaseProvider, addCouponUseCaseProvider);
  }

  public static CouponsViewModel newInstance(GetCouponsUseCase getCouponsUseCase,
      AddCouponUseCase addCouponUseCase) {
    return new CouponsViewModel(getCouponsUseCase, addCouponUseCase);
  }
}
