/*
 * Base class of HomeProfileDialogActivity. Its inject override asks the activity component to
 * inject HomeProfileDialogActivity, at most once per instance.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of HomeProfileDialogActivity: injects it through the component.
 */
public abstract class Hilt_HomeProfileDialogActivity extends BaseActivity {
  /**
   * Guards against repeat calls, so the component injects this instance only once.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_HomeProfileDialogActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters inject does nothing.
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectHomeProfileDialogActivity(UnsafeCasts.<HomeProfileDialogActivity>unsafeCast(this));
    }
  }
}
