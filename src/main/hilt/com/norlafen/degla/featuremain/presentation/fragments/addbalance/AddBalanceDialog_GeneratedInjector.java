/*
 * Declares one method that injects dependencies into an AddBalanceDialog instance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.addbalance;

public interface AddBalanceDialog_GeneratedInjector {
  void injectAddBalanceDialog(AddBalanceDialog addBalanceDialog);
}
