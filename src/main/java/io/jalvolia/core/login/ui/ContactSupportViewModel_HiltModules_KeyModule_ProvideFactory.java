package io.jalvolia.core.login.ui;

/**
 * Generated-style key of ContactSupportViewModel in Hilt's view-model map: its class name.
 */
public final class ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.login.ui.ContactSupportViewModel";
  }
}
