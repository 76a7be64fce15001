/*
 * Base of ClaimRequestActivity that injects its fields through the activity component of the Hilt
 * graph.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui;

import dagger.hilt.internal.UnsafeCasts;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.core.base.BaseActivity;

/**
 * Generated-style Hilt base of ClaimRequestActivity: injects it through the component.
 */
public abstract class Hilt_ClaimRequestActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ClaimRequestActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes inject() do its work once, however often it is called.
    if (!injected) {
      injected = true;
      ((EliqApplication_HiltComponents.ActivityC) generatedComponent()).injectClaimRequestActivity(UnsafeCasts.<ClaimRequestActivity>unsafeCast(this));
    }
  }
}
