/*
 * Wraps the string from TechSupportViewModel_HiltModules.KeyModule in a Dagger Factory. A single
 * instance is shared and is created lazily through a holder class.
 */
package com.norlafen.degla.featuremain.presentation.fragments.techsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TechSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static TechSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // a null never reaches consumers.
    return Preconditions.checkNotNullFromProvides(TechSupportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This field is initialized when create() first touches InstanceHolder. Java class loading
     * guarantees it runs once, without explicit locking.
     */
    private static final TechSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TechSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
