/*
 * Declares the hook through which the dependency graph injects fields into an AuthActivity
 * instance.
 */
package com.norlafen.degla.featureauth.presentation;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
