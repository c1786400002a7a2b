/*
 * Registers RideViewModel in the dependency graph: BindsModule maps its key string to the instance
 * as a ViewModel, and KeyModule contributes the same string to a key set.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RideViewModel_HiltModules {
  private RideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match KeyModule's string exactly, or the key set and the map no longer line
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel")
    public abstract ViewModel binds(RideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and argument-free, so no module instance is needed to call it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel";
    }
  }
}
