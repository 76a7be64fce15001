/*
 * Maps forecast rows to ConsumptionDateMap entries using the view model's year and monthNumber as
 * read at call time, then replaces _forecast.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.database.forecast.Forecast

internal suspend fun UsageViewModel.updateDataSetForecast(it: List<Forecast>) {
    _forecast.value = it.toConsumptionDateMapList(year, monthNumber)
}
