/*
 * Supplies Dagger with GetTermsUseCase instances. get asks the stored AuthRepo provider for a repo
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.norlafen.degla.featureauth.domain.usecase;

import com.norlafen.degla.featureauth.domain.repo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsUseCase_Factory implements Factory<GetTermsUseCase> {
  private final Provider<AuthRepo> repoProvider;

  public GetTermsUseCase_Factory(Provider<AuthRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTermsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetTermsUseCase_Factory create(Provider<AuthRepo> repoProvider) {
    return new GetTermsUseCase_Factory(repoProvider);
  }

  /**
   * Static so a caller that already holds an AuthRepo can build the use case without a factory
   * object.
   */
  public static GetTermsUseCase newInstance(AuthRepo repo) {
    return new GetTermsUseCase(repo);
  }
}
