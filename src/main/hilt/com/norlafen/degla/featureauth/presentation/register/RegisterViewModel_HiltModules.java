/*
 * Registers RegisterViewModel with Dagger multibindings. BindsModule binds the class into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same key string to a set of
 * strings.
 */
package com.norlafen.degla.featureauth.presentation.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featureauth.presentation.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featureauth.presentation.register.RegisterViewModel";
    }
  }
}
