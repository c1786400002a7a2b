/*
 * Registers ChangePasswordViewModel with Dagger in two parts: BindsModule adds it to a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 * Each module's constructor is private because Dagger uses only its abstract binding method or its
 * static provider method.
 */
package com.norlafen.degla.featuremain.presentation.fragments.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel";
    }
  }
}
