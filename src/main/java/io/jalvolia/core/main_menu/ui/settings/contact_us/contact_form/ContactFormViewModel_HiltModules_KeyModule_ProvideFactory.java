package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form;

/**
 * Generated-style key of ContactFormViewModel in Hilt's view-model map: its class name.
 */
public final class ContactFormViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel";
  }
}
