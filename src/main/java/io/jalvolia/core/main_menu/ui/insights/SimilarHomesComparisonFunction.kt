/*
 * Compares the current location's consumption with similar homes data for the view model's
 * selected key and yields a Data or NoData wrapper. A comparison is made only when current data
 * exists, the similar homes result carries no error, and the unit is not cost. Otherwise NoData is
 * returned, with the card hidden for cost or gas.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.SimilarHomesDataWrapper
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Builds the comparison between the current consumption and the similar homes data
 * for the view model's selected key.
 */
internal class SimilarHomesComparisonFunction constructor(
    private val current: LocationDataWrapper,
    private val viewModel: UsageViewModel
) : suspend (SimilarHomesDataWrapper) -> ComparisonDataWrapper {
    override suspend fun invoke(
        similarHomesData: SimilarHomesDataWrapper
    ) = if (current !is LocationDataWrapper.NoData
        && similarHomesData.error == SimilarHomesErrorStatus.NO_ERROR
        && current.unit != ConsumptionUnit.COST
    ) {
        val data = similarHomesData.data.toConsumptionDateMapList(
            denominator = if (current.unit == ConsumptionUnit.ENERGY) {
                1000
            } else {
                1
            },
            replaceNullWithZero = true
        ).groupBy(keySelector = { viewModel.keySelector(it) })
        val consumption = data[viewModel.key]
        // A missing group for the selected key, or one that sums to zero, is reported as too few
        // contributors.
        if (consumption.isNullOrEmpty()
            || consumption.sumOf { it.consumption } == 0.0
        ) {
            ComparisonDataWrapper.NoData(unit = current.unit, errorStatus = SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS)
        } else {
            ComparisonDataWrapper.Data(
                unit = current.unit,
                hideCard = false,
                null,
                comparisonConsumption = consumption.sumOf { it.consumption },
                consumption = current.data.sumOf { it.consumption },
                0.0
            )
        }
    } else {
        ComparisonDataWrapper.NoData(
            unit = current.unit,
            hideCard = (
                    current.unit == ConsumptionUnit.COST
                            || current.fuel == FuelType.GAS
                    ),
            null,
            errorStatus = if (current is LocationDataWrapper.NoData
                && similarHomesData.error == SimilarHomesErrorStatus.NO_ERROR
            ) {
                SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS
            } else {
                similarHomesData.error
            }
        )
    }
}
