/*
 * Injects InsightsFragment's dependencies through the fragment component on the first inject call;
 * later calls do nothing.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseFragment;

/**
 * Generated-style Hilt base of InsightsFragment: injects it through the component.
 */
public abstract class Hilt_InsightsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InsightsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject calls inject only once.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectInsightsFragment(UnsafeCasts.<InsightsFragment>unsafeCast(this));
    }
  }
}
