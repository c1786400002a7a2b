package com.norlafen.degla.featuremain.presentation.fragments.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class should only be referenced by generated code! This class aggregates Hilt installed
 * modules for use in the generated Hilt component.
 */
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is ProfileViewModel's fully qualified name and must match what KeyModule provides; a
     * mismatch splits the map entry from its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.profile.ProfileViewModel";
    }
  }
}
