/*
 * Injects NotificationSettingsActivity through the activity component, at most once per instance.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of NotificationSettingsActivity: injects it through the component.
 */
public abstract class Hilt_NotificationSettingsActivity extends BaseActivity {
  /**
   * Set before injecting, so later calls of inject() do nothing.
   */
  private boolean injected = false;

  Hilt_NotificationSettingsActivity() {
    super();
  }

  /**
   * The cast lets the component's method take the subclass this base is written for.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectNotificationSettingsActivity(UnsafeCasts.<NotificationSettingsActivity>unsafeCast(this));
    }
  }
}
