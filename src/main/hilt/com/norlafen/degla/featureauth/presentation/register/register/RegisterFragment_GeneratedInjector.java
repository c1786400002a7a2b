/*
 * Declares the hook through which a RegisterFragment receives its injected fields.
 */
package com.norlafen.degla.featureauth.presentation.register.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
