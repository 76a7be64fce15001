package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type;

import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCase;

/**
 * Generated-style field injection for NumberEstimateFragment: the component calls these static methods.
 */
public final class NumberEstimateFragment_MembersInjector {
  public static void injectYearlyEstimateUseCase(NumberEstimateFragment instance, YearlyEstimateUseCase yearlyEstimateUseCase) {
    instance.yearlyEstimateUseCase = yearlyEstimateUseCase;
  }
}
