/*
 * Builds a GetReviewsByDriverIdUseCase for Dagger by pulling a MainRepo from the stored Provider
 * and passing it to the use case's constructor.
 */
package com.norlafen.degla.featuremain.domain.usecase;

import com.norlafen.degla.featuremain.domain.repo.MainRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewsByDriverIdUseCase_Factory implements Factory<GetReviewsByDriverIdUseCase> {
  private final Provider<MainRepo> repoProvider;

  public GetReviewsByDriverIdUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetReviewsByDriverIdUseCase get() {
    // The repo is looked up again on every call, so any sharing or scoping of it comes from the
    // provider's own binding.
    return newInstance(repoProvider.get());
  }

  public static GetReviewsByDriverIdUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new GetReviewsByDriverIdUseCase_Factory(repoProvider);
  }

  public static GetReviewsByDriverIdUseCase newInstance(MainRepo repo) {
    return new GetReviewsByDriverIdUseCase(repo);
  }
}
