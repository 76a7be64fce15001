/*
 * Fragment base that injects the day pager fragment through the application's fragment component.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseFragment;

/**
 * Generated-style Hilt base of DailyViewPagerFragment: injects it through the component.
 */
public abstract class Hilt_DailyViewPagerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DailyViewPagerFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns later calls into no-ops, so each instance is injected at most once even if
    // inject runs again.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectDailyViewPagerFragment(UnsafeCasts.<DailyViewPagerFragment>unsafeCast(this));
    }
  }
}
