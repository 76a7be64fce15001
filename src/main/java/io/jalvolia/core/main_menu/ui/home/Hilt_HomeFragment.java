/*
 * Base of HomeFragment that injects it through the app's fragment component, at most once per
 * instance.
 */
package io.jalvolia.core.main_menu.ui.home;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseFragment;

/**
 * Generated-style Hilt base of HomeFragment: injects it through the component.
 */
public abstract class Hilt_HomeFragment extends BaseFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_HomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // After the first call, the flag makes every later inject call do nothing.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }
}
