/*
 * Hook through which a Dagger component injects members into a DeleteAccountDialog.
 */
package com.norlafen.degla.featuremain.presentation.fragments.deleteaccount;

public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
