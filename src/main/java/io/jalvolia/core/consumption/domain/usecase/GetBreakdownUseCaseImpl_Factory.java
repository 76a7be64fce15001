/*
 * Builds GetBreakdownUseCaseImpl for Dagger from a breakdown repository provider and an
 * InsightsFilterStates provider. Unlike the fetch variant, it takes no location use case. The use
 * case therefore receives only these two dependencies through newInstance.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;

import javax.inject.Provider;

public final class GetBreakdownUseCaseImpl_Factory implements Factory<GetBreakdownUseCaseImpl> {
  private final Provider<BreakdownRepository> breakdownRepositoryProvider;

  private final Provider<InsightsFilterStates> insightsToggleRepositoryProvider;

  public GetBreakdownUseCaseImpl_Factory(
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider) {
    this.breakdownRepositoryProvider = breakdownRepositoryProvider;
    this.insightsToggleRepositoryProvider = insightsToggleRepositoryProvider;
  }

  @Override
  public GetBreakdownUseCaseImpl get() {
    // Both providers are queried on every get call. The factory never stores the built use case,
    // so the providers decide whether any instances are shared.
    return newInstance(breakdownRepositoryProvider.get(), insightsToggleRepositoryProvider.get());
  }

  public static GetBreakdownUseCaseImpl_Factory create(
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider) {
    return new GetBreakdownUseCaseImpl_Factory(breakdownRepositoryProvider, insightsToggleRepositoryProvider);
  }

  public static GetBreakdownUseCaseImpl newInstance(BreakdownRepository breakdownRepository,
      InsightsFilterStates insightsToggleRepository) {
    return new GetBreakdownUseCaseImpl(breakdownRepository, insightsToggleRepository);
  }
}
