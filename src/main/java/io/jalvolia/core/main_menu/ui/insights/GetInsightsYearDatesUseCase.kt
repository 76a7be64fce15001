package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location

/** Returns the selectable years and the index chosen by default. */
interface GetInsightsYearDatesUseCase {
    operator fun invoke(location: Location, fuel: FuelType): Pair<List<Int>, Int>
}
