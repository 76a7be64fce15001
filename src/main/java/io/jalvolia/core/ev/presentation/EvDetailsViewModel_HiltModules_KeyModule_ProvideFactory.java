package io.jalvolia.core.ev.presentation;

/**
 * Generated-style key of EvDetailsViewModel in Hilt's view-model map: its class name.
 */
public final class EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.ev.presentation.EvDetailsViewModel";
  }
}
