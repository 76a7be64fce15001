/*
 * Builds FetchAdvicesLinkUseCaseImpl objects for Dagger. create wraps a provider of
 * AdvicesRepository in a factory. Each get call pulls a repository from that provider and hands it
 * to newInstance, which calls the use-case constructor.
 */
package io.jalvolia.core.advisor.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.advisor.data.AdvicesRepository;

import javax.inject.Provider;

public final class FetchAdvicesLinkUseCaseImpl_Factory implements Factory<FetchAdvicesLinkUseCaseImpl> {
  private final Provider<AdvicesRepository> advicesRepositoryProvider;

  public FetchAdvicesLinkUseCaseImpl_Factory(
      Provider<AdvicesRepository> advicesRepositoryProvider) {
    this.advicesRepositoryProvider = advicesRepositoryProvider;
  }

  @Override
  public FetchAdvicesLinkUseCaseImpl get() {
    return newInstance(advicesRepositoryProvider.get());
  }

  public static FetchAdvicesLinkUseCaseImpl_Factory create(
      Provider<AdvicesRepository> advicesRepositoryProvider) {
    return new FetchAdvicesLinkUseCaseImpl_Factory(advicesRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case directly without going
   * through a provider.
   */
  public static FetchAdvicesLinkUseCaseImpl newInstance(AdvicesRepository advicesRepository) {
    return new FetchAdvicesLinkUseCaseImpl(advicesRepository);
  }
}
