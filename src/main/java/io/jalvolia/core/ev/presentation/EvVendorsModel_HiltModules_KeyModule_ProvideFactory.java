package io.jalvolia.core.ev.presentation;

/**
 * Generated-style key of EvVendorsModel in Hilt's view-model map: its class name.
 */
public final class EvVendorsModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.ev.presentation.EvVendorsModel";
  }
}
