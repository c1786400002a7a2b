/*
 * Registers TechSupportViewModel with Hilt through two modules. BindsModule binds the ViewModel
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to a string
 * set.
 */
package com.norlafen.degla.featuremain.presentation.fragments.techsupport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TechSupportViewModel_HiltModules {
  private TechSupportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.techsupport.TechSupportViewModel")
    public abstract ViewModel binds(TechSupportViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // This string must equal the StringKey on binds character for character, so that the set
      // entry and the map entry refer to one ViewModel.
      return "com.norlafen.degla.featuremain.presentation.fragments.techsupport.TechSupportViewModel";
    }
  }
}
