/*
 * Declares how a TermsFragment receives its injected dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.terms;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
