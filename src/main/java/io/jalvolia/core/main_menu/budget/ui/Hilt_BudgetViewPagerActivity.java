/*
 * Base that Hilt's generated hierarchy places under BudgetViewPagerActivity. It runs member
 * injection through the activity component.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of BudgetViewPagerActivity: injects it through the component.
 */
public abstract class Hilt_BudgetViewPagerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BudgetViewPagerActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject() calls inject only once per instance. The cast assumes this
    // instance is a BudgetViewPagerActivity.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectBudgetViewPagerActivity(UnsafeCasts.<BudgetViewPagerActivity>unsafeCast(this));
    }
  }
}
