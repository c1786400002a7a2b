/*
 * Declares the hook through which Hilt injects PaymentFragment's dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
