/*
 * Builds PaymentViewModel instances for Dagger from a coupon-check use case and a trip-payment use
 * case. create stores two providers, and each get() pulls values from both and hands them to
 * newInstance. Callers that already hold both use cases can call newInstance directly.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.payment;

import com.norlafen.degla.featuremain.domain.usecase.CheckCouponUseCase;
import com.norlafen.degla.featuremain.domain.usecase.PayTripPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CheckCouponUseCase> checkCouponUseCaseProvider;

  private final Provider<PayTripPriceUseCase> payTripPriceUseCaseProvider;

  public PaymentViewModel_Factory(Provider<CheckCouponUseCase> checkCouponUseCaseProvider,
      Provider<PayTripPriceUseCase> payTripPriceUseCaseProvider) {
    this.checkCouponUseCaseProvider = checkCouponUseCaseProvider;
    this.payTripPriceUseCaseProvider = payTripPriceUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The providers are resolved here rather than in the constructor, so every call builds a new
    // ViewModel. Whether the use cases are shared between calls depends on how their own bindings
    // are scoped.
    return newInstance(checkCouponUseCaseProvider.get(), payTripPriceUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<CheckCouponUseCase> checkCouponUseCaseProvider,
      Provider<PayTripPriceUseCase> payTripPriceUseCaseProvider) {
    return new PaymentViewModel_Factory(checkCouponUseCaseProvider, payTripPriceUseCaseProvider);
  }

  public static PaymentViewModel newInstance(CheckCouponUseCase checkCouponUseCase,
      PayTripPriceUseCase payTripPriceUseCase) {
    return new PaymentViewModel(checkCouponUseCase, payTripPriceUseCase);
  }
}
