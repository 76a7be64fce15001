package io.jalvolia.core.login.ui.multiple;

/**
 * Generated-style key of LoginBankIdViewModel in Hilt's view-model map: its class name.
 */
public final class LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel";
  }
}
