package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime

/** Returns the selectable month starts and the index chosen by default. */
interface GetInsightsMonthDatesUseCase {
    operator fun invoke(location: Location, fuel: FuelType): Pair<List<LocalDateTime>, Int>
}
