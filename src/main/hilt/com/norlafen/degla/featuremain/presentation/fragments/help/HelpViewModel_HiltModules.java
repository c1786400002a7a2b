/*
 * Enrolls HelpViewModel in Hilt's ViewModel lookup through two Dagger modules. BindsModule maps
 * its fully qualified class name to the ViewModel instance. KeyModule adds the same name to a
 * string set.
 */
package com.norlafen.degla.featuremain.presentation.fragments.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.help.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the @StringKey string that BindsModule uses.
      return "com.norlafen.degla.featuremain.presentation.fragments.help.HelpViewModel";
    }
  }
}
