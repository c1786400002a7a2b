package com.norlafen.degla.featuremain.presentation.fragments.picklocation;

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
public final class PickLocationViewModel_HiltModules {
  private PickLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map keyed by string; the key here and the one KeyModule returns
     * must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.picklocation.PickLocationViewModel")
    public abstract ViewModel binds(PickLocationViewModel vm);
  }

  /**
   * Adds that same key to a set of strings.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.picklocation.PickLocationViewModel";
    }
  }
}
