package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.utilities.extensions.onMain

/**
 * The forecast assignment always runs inside onMain.
 */
suspend fun UsageViewModel.updateDataStep2Collect(it: List<Forecast>) {
    onMain {
        updateDataStep2CollectInner(it)
    }
}
