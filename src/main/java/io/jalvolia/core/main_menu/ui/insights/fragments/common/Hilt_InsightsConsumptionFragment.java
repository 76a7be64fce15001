/*
 * Injects InsightsConsumptionFragment's dependencies through the fragment component the first time
 * inject runs; any later call leaves it unchanged.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseFragment;

/**
 * Generated-style Hilt base of InsightsConsumptionFragment: injects it through the component.
 */
public abstract class Hilt_InsightsConsumptionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InsightsConsumptionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Checking and setting the flag before injecting means a second call can never inject the
    // fragment again.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectInsightsConsumptionFragment(UnsafeCasts.<InsightsConsumptionFragment>unsafeCast(this));
    }
  }
}
