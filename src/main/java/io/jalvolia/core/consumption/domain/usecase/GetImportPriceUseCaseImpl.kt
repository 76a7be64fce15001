/*
 * Turns stored market prices into chart points, but only while electricity is the selected fuel;
 * both the fuel choice and the stored prices are watched together.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.MarketPriceRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.toDateMapList
import io.jalvolia.eliqmodels.insights.Resolution
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Any change to the selected fuel re-emits. A null price entry gives an empty list, and
 * priceStepOf sets the spacing of the points, so a MONTH period gives daily points.
 */
class GetImportPriceUseCaseImpl @Inject constructor(
    private val marketPriceRepository: MarketPriceRepository,
    private val insightsFilterStates: InsightsFilterStates,
) : GetImportPriceUseCase {

    /** Market prices are electricity prices: another selected fuel has none. */
    override fun invoke(locationId: Int, resolution: Resolution, fromDate: LocalDate): Flow<List<ConsumptionDateMap>> =
        combine(
            insightsFilterStates.fuelState(),
            marketPriceRepository.getMarketPrice(locationId, resolution, fromDate),
        ) { fuel, prices ->
            if (fuel == FuelType.ELECTRICITY) prices?.values.orEmpty().toDateMapList(priceStepOf(resolution)) else emptyList()
        }
}
