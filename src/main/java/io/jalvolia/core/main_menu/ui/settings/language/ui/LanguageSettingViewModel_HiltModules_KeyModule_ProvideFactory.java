package io.jalvolia.core.main_menu.ui.settings.language.ui;

/**
 * Generated-style key of LanguageSettingViewModel in Hilt's view-model map: its class name.
 */
public final class LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel";
  }
}
