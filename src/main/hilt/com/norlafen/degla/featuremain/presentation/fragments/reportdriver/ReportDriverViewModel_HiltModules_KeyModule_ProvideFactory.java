/*
 * Exposes KeyModule.provide as a stateless factory: create returns one shared instance, and both
 * get and the static provide return the key string.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reportdriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ReportDriverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first access from create, so every caller shares one
   * instance.
   */
  private static final class InstanceHolder {
    private static final ReportDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
