/*
 * Declares the hook through which a RegOtpFragment receives its injected fields.
 */
package com.norlafen.degla.featureauth.presentation.register.otp;

public interface RegOtpFragment_GeneratedInjector {
  void injectRegOtpFragment(RegOtpFragment regOtpFragment);
}
