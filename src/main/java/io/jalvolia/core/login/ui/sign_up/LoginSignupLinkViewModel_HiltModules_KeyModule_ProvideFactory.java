package io.jalvolia.core.login.ui.sign_up;

/**
 * Generated-style key of LoginSignupLinkViewModel in Hilt's view-model map: its class name.
 */
public final class LoginSignupLinkViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel";
  }
}
