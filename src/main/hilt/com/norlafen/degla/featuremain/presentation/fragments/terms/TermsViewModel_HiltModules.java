/*
 * Registers TermsViewModel under its fully qualified class name: BindsModule puts the instance
 * into a ViewModel map, and KeyModule adds the same string to a set of keys.
 */
package com.norlafen.degla.featuremain.presentation.fragments.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsViewModel_HiltModules {
  private TermsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.terms.TermsViewModel")
    public abstract ViewModel binds(TermsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.terms.TermsViewModel";
    }
  }
}
