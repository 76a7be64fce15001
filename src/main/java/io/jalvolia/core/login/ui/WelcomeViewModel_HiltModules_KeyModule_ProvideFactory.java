package io.jalvolia.core.login.ui;

/**
 * Generated-style key of WelcomeViewModel in Hilt's view-model map: its class name.
 */
public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.login.ui.WelcomeViewModel";
  }
}
