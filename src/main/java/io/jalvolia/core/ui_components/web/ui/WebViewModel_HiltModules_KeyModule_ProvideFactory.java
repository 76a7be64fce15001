package io.jalvolia.core.ui_components.web.ui;

/**
 * Generated-style key of WebViewModel in Hilt's view-model map: its class name.
 */
public final class WebViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.ui_components.web.ui.WebViewModel";
  }
}
