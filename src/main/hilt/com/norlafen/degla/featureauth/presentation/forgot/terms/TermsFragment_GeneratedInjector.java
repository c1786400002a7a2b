/*
 * Declares the method the graph uses to inject a TermsFragment's dependencies.
 */
package com.norlafen.degla.featureauth.presentation.forgot.terms;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
