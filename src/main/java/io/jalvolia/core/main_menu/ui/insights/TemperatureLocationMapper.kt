/*
 * Maps raw location data to a wrapper through the view model, always tagged as electricity in cost
 * units and with resolution filtering turned off.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal class TemperatureLocationMapper constructor(
    private val viewModel: UsageViewModel
) : (LocationData) -> LocationDataWrapper {
    override fun invoke(locationData: LocationData) = viewModel.toLocationDataWrapper(
        locationData = locationData,
        unit = ConsumptionUnit.COST,
        fuel = FuelType.ELECTRICITY,
        filterResolution = false
    )
}
