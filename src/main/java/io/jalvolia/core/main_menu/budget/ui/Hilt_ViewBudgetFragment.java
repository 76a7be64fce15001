/*
 * Base that Hilt's generated hierarchy places under ViewBudgetFragment. It runs member injection
 * through the fragment component.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseFragment;

/**
 * Generated-style Hilt base of ViewBudgetFragment: injects it through the component.
 */
public abstract class Hilt_ViewBudgetFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ViewBudgetFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject() calls inject only once per instance. The cast assumes this
    // instance is a ViewBudgetFragment.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.FragmentC) generatedComponent()).injectViewBudgetFragment(UnsafeCasts.<ViewBudgetFragment>unsafeCast(this));
    }
  }
}
