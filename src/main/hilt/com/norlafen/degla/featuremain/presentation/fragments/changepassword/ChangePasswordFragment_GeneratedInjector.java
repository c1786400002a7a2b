/*
 * Declares one method that injects dependencies into a ChangePasswordFragment instance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
