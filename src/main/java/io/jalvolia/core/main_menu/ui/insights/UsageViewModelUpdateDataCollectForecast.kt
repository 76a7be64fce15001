/*
 * Wraps updateDataSetForecast in onMain, so the forecast write runs in whatever context onMain
 * supplies.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.utilities.extensions.onMain

suspend fun UsageViewModel.updateDataCollectForecast(it: List<Forecast>) {
    onMain {
        updateDataSetForecast(it)
    }
}
