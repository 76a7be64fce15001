package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.eliqmodels.meter_reads.Meter

/** The meter-read card; hasHistory is null while it is not known whether readings were submitted. */
sealed class MeterReadCardData(val hasHistory: Boolean?) {
    object Loading : MeterReadCardData(null)

    /** Meters to read. */
    class Data(val meters: List<Meter>, hasHistory: Boolean) : MeterReadCardData(hasHistory)

    /** Nothing to read now. */
    class NoData(hasHistory: Boolean?) : MeterReadCardData(hasHistory)
}
