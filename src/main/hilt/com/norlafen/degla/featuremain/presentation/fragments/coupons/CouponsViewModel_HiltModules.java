/*
 * Registers CouponsViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the instance into a map of ViewModel, keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package com.norlafen.degla.featuremain.presentation.fragments.coupons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CouponsViewModel_HiltModules {
  private CouponsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.coupons.CouponsViewModel")
    public abstract ViewModel binds(CouponsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string that BindsModule uses as its map key.
      return "com.norlafen.degla.featuremain.presentation.fragments.coupons.CouponsViewModel";
    }
  }
}
