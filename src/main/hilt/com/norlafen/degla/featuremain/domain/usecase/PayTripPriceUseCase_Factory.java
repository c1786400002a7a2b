/*
 * Produces PayTripPriceUseCase instances on demand for Dagger, each wired to the MainRepo that the
 * held Provider returns when get() is called.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTripPriceUseCase_Factory implements Factory<PayTripPriceUseCase> {
  private final Provider<MainRepo> repoProvider;

  public PayTripPriceUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PayTripPriceUseCase get() {
    // The provider is not read until this point, so the repo is resolved lazily.
    return newInstance(repoProvider.get());
  }

  public static PayTripPriceUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new PayTripPriceUseCase_Factory(repoProvider);
  }

  public static PayTripPriceUseCase newInstance(MainRepo repo) {
    return new PayTripPriceUseCase(repo);
  }
}
