package io.jalvolia.core.user.ui;

/**
 * Generated-style key of MarketingPrefsViewModel in Hilt's view-model map: its class name.
 */
public final class MarketingPrefsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.user.ui.MarketingPrefsViewModel";
  }
}
