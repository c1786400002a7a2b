/*
 * Contributes TermsViewModel to Hilt's view model registry through two modules. BindsModule maps
 * its fully qualified class name to the view model as a ViewModel, and KeyModule adds the
 * identical name to a set of strings.
 */
package com.norlafen.degla.featureauth.presentation.forgot.terms;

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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featureauth.presentation.forgot.terms.TermsViewModel")
    public abstract ViewModel binds(TermsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The same text as the StringKey on binds, so the set and the map refer to one view model.
      return "com.norlafen.degla.featureauth.presentation.forgot.terms.TermsViewModel";
    }
  }
}
