/*
 * Base that Hilt's generated hierarchy places under HomeProfileLocationActivity. It runs member
 * injection through the activity component.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of HomeProfileLocationActivity: injects it through the component.
 */
public abstract class Hilt_HomeProfileLocationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeProfileLocationActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject() calls inject only once per instance. The cast assumes this
    // instance is a HomeProfileLocationActivity.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectHomeProfileLocationActivity(UnsafeCasts.<HomeProfileLocationActivity>unsafeCast(this));
    }
  }
}
