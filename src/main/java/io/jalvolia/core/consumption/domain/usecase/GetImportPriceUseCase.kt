package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface GetImportPriceUseCase {
    /** The electricity prices of the period (DAY, MONTH or YEAR) that contains fromDate, as chart points. */
    operator fun invoke(locationId: Int, resolution: Resolution, fromDate: LocalDate): Flow<List<ConsumptionDateMap>>
}
