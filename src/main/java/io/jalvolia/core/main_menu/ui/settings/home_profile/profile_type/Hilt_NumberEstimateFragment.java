/*
 * Base class of NumberEstimateFragment. Its inject override asks the fragment component to inject
 * NumberEstimateFragment, at most once per instance.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseFragment;

/**
 * Generated-style Hilt base of NumberEstimateFragment: injects it through the component.
 */
public abstract class Hilt_NumberEstimateFragment extends BaseFragment {
  /**
   * Guards against repeat calls, so yearlyEstimateUseCase is set only once per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_NumberEstimateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters inject does nothing.
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectNumberEstimateFragment(UnsafeCasts.<NumberEstimateFragment>unsafeCast(this));
    }
  }
}
