/*
 * Exposes the view-model name string from KeyModule as a Dagger Factory, and provide wraps that
 * module call in a non-null check.
 */
package com.norlafen.degla.featuremain.presentation.fragments.addbalance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddBalanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built when create first loads this class, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
