/*
 * Hook through which a Dagger component injects members into a LogoutDialog.
 */
package com.norlafen.degla.featuremain.presentation.fragments.logout;

public interface LogoutDialog_GeneratedInjector {
  void injectLogoutDialog(LogoutDialog logoutDialog);
}
