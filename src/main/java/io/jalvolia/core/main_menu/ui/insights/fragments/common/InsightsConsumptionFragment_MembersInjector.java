package io.jalvolia.core.main_menu.ui.insights.fragments.common;

import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory;

/**
 * Generated-style field injection for InsightsConsumptionFragment: the component calls these static methods.
 */
public final class InsightsConsumptionFragment_MembersInjector {
  public static void injectUsageViewModelFactory(InsightsConsumptionFragment instance, UsageViewModelAssistedFactory usageViewModelFactory) {
    instance.usageViewModelFactory = usageViewModelFactory;
  }
}
