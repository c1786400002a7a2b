/*
 * Declares the injection hook that fills a NewPasswordFragment's dependencies from the graph.
 */
package com.norlafen.degla.featureauth.presentation.forgot.newpassword;

public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment);
}
