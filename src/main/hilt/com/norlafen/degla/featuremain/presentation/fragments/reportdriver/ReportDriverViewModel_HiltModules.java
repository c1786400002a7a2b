/*
 * Registers ReportDriverViewModel twice in the dependency graph: BindsModule puts the instance
 * into a string-keyed map of ViewModel, and KeyModule adds the same key string to a set.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reportdriver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportDriverViewModel_HiltModules {
  private ReportDriverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns exactly, or the key set and the ViewModel
     * map disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.reportdriver.ReportDriverViewModel")
    public abstract ViewModel binds(ReportDriverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and argument-free, so it can be called without a module instance.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.reportdriver.ReportDriverViewModel";
    }
  }
}
