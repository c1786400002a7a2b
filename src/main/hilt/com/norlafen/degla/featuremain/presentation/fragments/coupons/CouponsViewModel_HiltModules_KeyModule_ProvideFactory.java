/*
 * Exposes KeyModule's class-name string as a Dagger Factory. One shared, stateless instance serves
 * all callers. Both get() and the static provide() return the module's value after a non-null
 * check.
 */
package com.norlafen.degla.featuremain.presentation.fragments.coupons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
