/*
 * Registers NewPasswordViewModel with Hilt's ViewModel lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set. A key found in the set therefore also finds a map entry.
 */
package com.norlafen.degla.featureauth.presentation.forgot.newpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewPasswordViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private NewPasswordViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featureauth.presentation.forgot.newpassword.NewPasswordViewModel")
    public abstract ViewModel binds(NewPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featureauth.presentation.forgot.newpassword.NewPasswordViewModel";
    }
  }
}
