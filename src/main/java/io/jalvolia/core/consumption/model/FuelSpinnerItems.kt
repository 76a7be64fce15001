package io.jalvolia.core.consumption.model

import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.eliqmodels.translation.Common

/** The fuel selector's entries, in the list's order, named from the common texts. */
fun List<FuelType>.toEliqSpinnerItem(common: Common): List<EliqSpinnerItem> = map {
    EliqSpinnerItem(
        when (it) {
            FuelType.ELECTRICITY -> common.electricity
            FuelType.GAS -> common.gas
            FuelType.DISTRICT_HEATING -> common.district_heating
        }
    )
}
