/*
 * Registers AddressesViewModel with Hilt through two modules. BindsModule binds the ViewModel into
 * a map keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * string set.
 */
package com.norlafen.degla.featuremain.presentation.fragments.searchforaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressesViewModel_HiltModules {
  private AddressesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.searchforaddress.AddressesViewModel")
    public abstract ViewModel binds(AddressesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // This string must stay identical to the StringKey on binds, so that the set key and the map
      // key name the same ViewModel.
      return "com.norlafen.degla.featuremain.presentation.fragments.searchforaddress.AddressesViewModel";
    }
  }
}
