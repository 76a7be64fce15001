package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

/**
 * Generated-style key of MeterHistoryViewModel in Hilt's view-model map: its class name.
 */
public final class MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return "io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel";
  }
}
