/*
 * Gives TabBarActivity its injection: inject() casts the activity component and hands it this
 * activity, guarded so each instance is injected once.
 */
package io.jalvolia.core.main_menu;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of TabBarActivity: injects it through the component.
 */
public abstract class Hilt_TabBarActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TabBarActivity() {
    super();
  }

  @Override
  protected void inject() {
    // Calls after the first do nothing.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectTabBarActivity(UnsafeCasts.<TabBarActivity>unsafeCast(this));
    }
  }
}
