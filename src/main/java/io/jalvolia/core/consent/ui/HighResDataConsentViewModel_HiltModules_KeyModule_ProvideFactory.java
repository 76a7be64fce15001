package io.jalvolia.core.consent.ui;

/**
 * Generated-style key of HighResDataConsentViewModel in Hilt's view-model map: its class name.
 */
public final class HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.consent.ui.HighResDataConsentViewModel";
  }
}
