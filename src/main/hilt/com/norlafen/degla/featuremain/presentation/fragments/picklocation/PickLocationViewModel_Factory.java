/*
 * Creates PickLocationViewModel objects from an Application provider: get() resolves the provider
 * on each call and passes the Application to newInstance, which invokes the constructor.
 */
package com.norlafen.degla.featuremain.presentation.fragments.picklocation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickLocationViewModel_Factory implements Factory<PickLocationViewModel> {
  private final Provider<Application> applicationProvider;

  public PickLocationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PickLocationViewModel get() {
    return newInstance(applicationProvider.get());
  }

  // create() stores the provider without calling it, so no Application is looked up until get()
  // runs.
  public static PickLocationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PickLocationViewModel_Factory(applicationProvider);
  }

  public static PickLocationViewModel newInstance(Application application) {
    return new PickLocationViewModel(application);
  }
}
