/*
 * Declares the hook used to inject dependencies into a PhoneFragment instance.
 */
package com.norlafen.degla.featureauth.presentation.forgot.phone;

public interface PhoneFragment_GeneratedInjector {
  void injectPhoneFragment(PhoneFragment phoneFragment);
}
