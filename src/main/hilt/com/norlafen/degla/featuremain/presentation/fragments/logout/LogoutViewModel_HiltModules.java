/*
 * Connects LogoutViewModel to Hilt's ViewModel lookup with two Dagger modules. BindsModule adds
 * the ViewModel to a map keyed by its fully qualified class name. KeyModule adds that identical
 * name to a set of strings.
 */
package com.norlafen.degla.featuremain.presentation.fragments.logout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogoutViewModel_HiltModules {
  private LogoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.logout.LogoutViewModel")
    public abstract ViewModel binds(LogoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is identical to the map key declared on BindsModule.binds.
      return "com.norlafen.degla.featuremain.presentation.fragments.logout.LogoutViewModel";
    }
  }
}
