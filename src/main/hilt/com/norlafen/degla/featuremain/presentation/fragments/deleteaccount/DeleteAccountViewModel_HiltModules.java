/*
 * Makes DeleteAccountViewModel reachable through Hilt's ViewModel lookup using two Dagger modules.
 * BindsModule contributes the ViewModel into a string-keyed map under its fully qualified class
 * name. KeyModule contributes that identical name to a set of strings.
 */
package com.norlafen.degla.featuremain.presentation.fragments.deleteaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the @StringKey that BindsModule uses for the map entry.
      return "com.norlafen.degla.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel";
    }
  }
}
