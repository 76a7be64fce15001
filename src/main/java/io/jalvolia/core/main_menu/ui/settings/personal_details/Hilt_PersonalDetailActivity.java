/*
 * Injects PersonalDetailActivity through the activity component once per instance; the injected
 * flag turns repeated inject() calls into no-ops.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of PersonalDetailActivity: injects it through the component.
 */
public abstract class Hilt_PersonalDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PersonalDetailActivity() {
    super();
  }

  /**
   * The component's method fills the fields of the subclass, hence the cast to it.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectPersonalDetailActivity(UnsafeCasts.<PersonalDetailActivity>unsafeCast(this));
    }
  }
}
