/*
 * Supplies PickLocationViewModel's fully qualified name as a string key; the same string is bound
 * as this view model's map key in PickLocationViewModel_HiltModules.
 */
package com.norlafen.degla.featuremain.presentation.fragments.picklocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the factory has no fields, and the nested holder class creates
    // it once, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
