/*
 * Turns the consumption maps into a location wrapper and returns what getSimilarHomesData gives
 * for it. No view-model field is written here.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

suspend fun UsageViewModel.updateDataStep4(it: List<ConsumptionDateMap>, consumptionUnit: ConsumptionUnit, fuelType: FuelType) =
    getSimilarHomesData(it.toLocationDataWrapper(consumptionUnit, fuelType))
