/*
 * Builds FetchBreakdownUseCaseImpl for Dagger from three providers: a location use case, a
 * breakdown repository and an InsightsFilterStates instance. get resolves all three at call time
 * and passes them through newInstance to the use-case constructor. create is a static shortcut for
 * the factory constructor.
 */
package io.jalvolia.core.consumption.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;

import javax.inject.Provider;

public final class FetchBreakdownUseCaseImpl_Factory implements Factory<FetchBreakdownUseCaseImpl> {
  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<BreakdownRepository> breakdownRepositoryProvider;

  /**
   * Typed as InsightsFilterStates despite the field's name. The value it supplies becomes the
   * third constructor argument of the use case.
   */
  private final Provider<InsightsFilterStates> insightsToggleRepositoryProvider;

  public FetchBreakdownUseCaseImpl_Factory(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider) {
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.breakdownRepositoryProvider = breakdownRepositoryProvider;
    this.insightsToggleRepositoryProvider = insightsToggleRepositoryProvider;
  }

  @Override
  public FetchBreakdownUseCaseImpl get() {
    // Every call queries all three providers again. The factory stores only providers and never
    // keeps a built use case between calls.
    return newInstance(getLocationUseCaseProvider.get(), breakdownRepositoryProvider.get(), insightsToggleRepositoryProvider.get());
  }

  public static FetchBreakdownUseCaseImpl_Factory create(
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<InsightsFilterStates> insightsToggleRepositoryProvider) {
    return new FetchBreakdownUseCaseImpl_Factory(getLocationUseCaseProvider, breakdownRepositoryProvider, insightsToggleRepositoryProvider);
  }

  public static FetchBreakdownUseCaseImpl newInstance(GetLocationUseCase getLocationUseCase,
      BreakdownRepository breakdownRepository, InsightsFilterStates insightsToggleRepository) {
    return new FetchBreakdownUseCaseImpl(getLocationUseCase, breakdownRepository, insightsToggleRepository);
  }
}
