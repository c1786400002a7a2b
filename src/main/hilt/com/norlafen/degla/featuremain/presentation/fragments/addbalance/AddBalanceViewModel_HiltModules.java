/*
 * Registers AddBalanceViewModel with Dagger in two parts: BindsModule adds it to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set. The
 * two strings are identical, so the set entry names the map key.
 */
package com.norlafen.degla.featuremain.presentation.fragments.addbalance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddBalanceViewModel_HiltModules {
  private AddBalanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.addbalance.AddBalanceViewModel")
    public abstract ViewModel binds(AddBalanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.addbalance.AddBalanceViewModel";
    }
  }
}
