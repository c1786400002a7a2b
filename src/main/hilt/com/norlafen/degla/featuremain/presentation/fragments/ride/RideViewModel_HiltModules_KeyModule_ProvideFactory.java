/*
 * Exposes KeyModule.provide as a stateless factory: create returns one shared instance, and get
 * delegates to the static provide.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(RideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when create first reads it, so all callers share one
   * factory.
   */
  private static final class InstanceHolder {
    private static final RideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
