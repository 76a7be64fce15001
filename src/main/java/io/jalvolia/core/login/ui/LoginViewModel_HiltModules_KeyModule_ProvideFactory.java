package io.jalvolia.core.login.ui;

/**
 * Generated-style key of LoginViewModel in Hilt's view-model map: its class name.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.login.ui.LoginViewModel";
  }
}
