package com.norlafen.degla.featuremain.presentation.fragments.myrides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class should only be referenced by generated code! This class aggregates Hilt installed
 * modules for use in the generated Hilt component.
 */
public final class MyRidesViewModel_HiltModules {
  /**
   * Holder for the two modules only; it is never instantiated.
   */
  private MyRidesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule adds to the set are identical; change both together or
     * the binding and its key no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.myrides.MyRidesViewModel")
    public abstract ViewModel binds(MyRidesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.myrides.MyRidesViewModel";
    }
  }
}
