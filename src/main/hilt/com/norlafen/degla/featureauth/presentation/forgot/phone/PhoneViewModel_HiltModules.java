/*
 * Adds PhoneViewModel to Hilt's view model bindings. BindsModule enters it into a ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a string set,
 * so both registrations use the same key.
 */
package com.norlafen.degla.featureauth.presentation.forgot.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneViewModel_HiltModules {
  private PhoneViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featureauth.presentation.forgot.phone.PhoneViewModel")
    public abstract ViewModel binds(PhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equal to the StringKey on binds, so the set entry and the map key name the same view
      // model.
      return "com.norlafen.degla.featureauth.presentation.forgot.phone.PhoneViewModel";
    }
  }
}
