package io.jalvolia.core.main_menu.ui.settings.contact_us.contact;

/**
 * Generated-style key of ContactUsViewModel in Hilt's view-model map: its class name.
 */
public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel";
  }
}
