package io.jalvolia.core.main_menu.home_profile_setup;

/**
 * Generated-style key of HomeProfileViewModel in Hilt's view-model map: its class name.
 */
public final class HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel";
  }
}
