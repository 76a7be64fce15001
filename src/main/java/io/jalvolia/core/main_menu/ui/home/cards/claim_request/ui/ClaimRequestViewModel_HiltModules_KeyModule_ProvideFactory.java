package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui;

/**
 * Generated-style key of ClaimRequestViewModel in Hilt's view-model map: its class name.
 */
public final class ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel";
  }
}
