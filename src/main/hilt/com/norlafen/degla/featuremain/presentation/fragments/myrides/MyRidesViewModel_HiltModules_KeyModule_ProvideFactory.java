/*
 * Supplies the string key of MyRidesViewModel through one shared factory; get() and the static
 * provide() both read KeyModule.provide() and reject a null result.
 */
package com.norlafen.degla.featuremain.presentation.fragments.myrides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyRidesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyRidesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MyRidesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyRidesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRidesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
