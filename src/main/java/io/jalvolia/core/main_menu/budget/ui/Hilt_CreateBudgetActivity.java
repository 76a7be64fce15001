/*
 * Base that Hilt's generated hierarchy places under CreateBudgetActivity. It runs member injection
 * through the activity component.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of CreateBudgetActivity: injects it through the component.
 */
public abstract class Hilt_CreateBudgetActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CreateBudgetActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject() calls inject only once per instance. The cast assumes this
    // instance is a CreateBudgetActivity.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectCreateBudgetActivity(UnsafeCasts.<CreateBudgetActivity>unsafeCast(this));
    }
  }
}
