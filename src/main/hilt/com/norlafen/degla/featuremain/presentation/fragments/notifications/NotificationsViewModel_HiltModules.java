package com.norlafen.degla.featuremain.presentation.fragments.notifications;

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
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule contributes, which is the view model's fully
     * qualified class name; renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.notifications.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  /**
   * Contributes the key to a set, apart from the map binding above.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norlafen.degla.featuremain.presentation.fragments.notifications.NotificationsViewModel";
    }
  }
}
