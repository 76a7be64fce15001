package io.jalvolia.core.notifications.data;

/**
 * Generated-style key of NotificationsViewModel in Hilt's view-model map: its class name.
 */
public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.notifications.data.NotificationsViewModel";
  }
}
