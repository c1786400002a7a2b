/*
 * Declares the hook through which a LoginFragment receives its injected fields.
 */
package com.norlafen.degla.featureauth.presentation.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
