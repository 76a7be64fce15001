/*
 * Base that Hilt's generated hierarchy places under EditBudgetActivity. It runs member injection
 * through the activity component.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of EditBudgetActivity: injects it through the component.
 */
public abstract class Hilt_EditBudgetActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditBudgetActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject() calls inject only once per instance. The cast assumes this
    // instance is an EditBudgetActivity.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectEditBudgetActivity(UnsafeCasts.<EditBudgetActivity>unsafeCast(this));
    }
  }
}
