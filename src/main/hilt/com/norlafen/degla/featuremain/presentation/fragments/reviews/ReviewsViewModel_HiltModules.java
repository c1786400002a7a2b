/*
 * Registers ReviewsViewModel in the dependency graph: BindsModule maps the key string to the
 * instance as a ViewModel, and KeyModule adds the same string to a key set.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewsViewModel_HiltModules {
  private ReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, character for character, or the lookup
     * and the key set diverge.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.reviews.ReviewsViewModel")
    public abstract ViewModel binds(ReviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so it is callable without any module instance.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.reviews.ReviewsViewModel";
    }
  }
}
