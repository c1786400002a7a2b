/*
 * Supplies GetAddressesFromLocalUseCase objects to Dagger. Unlike its sibling factories, it
 * depends on the concrete MainRepoImpl rather than the MainRepo interface, so a MainRepoImpl
 * provider must be bound. get resolves that provider and passes the result to newInstance.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.data.repo.MainRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressesFromLocalUseCase_Factory implements Factory<GetAddressesFromLocalUseCase> {
  private final Provider<MainRepoImpl> repoProvider;

  public GetAddressesFromLocalUseCase_Factory(Provider<MainRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAddressesFromLocalUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetAddressesFromLocalUseCase_Factory create(
      Provider<MainRepoImpl> repoProvider) {
    return new GetAddressesFromLocalUseCase_Factory(repoProvider);
  }

  /**
   * Accepts only a MainRepoImpl, so another MainRepo implementation cannot be passed here.
   */
  public static GetAddressesFromLocalUseCase newInstance(MainRepoImpl repo) {
    return new GetAddressesFromLocalUseCase(repo);
  }
}
