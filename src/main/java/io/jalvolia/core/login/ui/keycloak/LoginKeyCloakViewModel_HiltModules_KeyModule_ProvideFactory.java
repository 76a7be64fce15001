package io.jalvolia.core.login.ui.keycloak;

/**
 * Generated-style key of LoginKeyCloakViewModel in Hilt's view-model map: its class name.
 */
public final class LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel";
  }
}
