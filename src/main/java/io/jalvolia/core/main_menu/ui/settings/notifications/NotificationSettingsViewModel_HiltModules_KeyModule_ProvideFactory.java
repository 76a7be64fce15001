package io.jalvolia.core.main_menu.ui.settings.notifications;

/**
 * Generated-style key of NotificationSettingsViewModel in Hilt's view-model map: its class name.
 */
public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel";
  }
}
