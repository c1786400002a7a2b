/*
 * Registers PaymentViewModel with Hilt through two modules. BindsModule puts the ViewModel into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norlafen.degla.featuremain.presentation.fragments.ride.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the set entry and the map entry
      // would name different keys.
      return "com.norlafen.degla.featuremain.presentation.fragments.ride.payment.PaymentViewModel";
    }
  }
}
