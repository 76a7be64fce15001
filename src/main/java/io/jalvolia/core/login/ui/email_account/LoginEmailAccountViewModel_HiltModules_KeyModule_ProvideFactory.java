package io.jalvolia.core.login.ui.email_account;

/**
 * Generated-style key of LoginEmailAccountViewModel in Hilt's view-model map: its class name.
 */
public final class LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel";
  }
}
