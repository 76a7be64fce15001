package io.jalvolia.core.utilities.extensions

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSpinner
import io.jalvolia.core.R
import io.jalvolia.eliqmodels.location.Location

fun View.show() {
    visibility = View.VISIBLE
}

/** Once laid out, the drop-down is as wide as the spinner. */
fun AppCompatSpinner.alignDropDownWidth() {
    post { dropDownWidth = width }
}

/** The icon of the location's first fuel (electricity, gas, district heating); null without fuels. */
@get:DrawableRes
val Location.fuelIcon: Int?
    get() = when {
        fuels?.electricity != null -> R.drawable.fuel_elec
        fuels?.gas != null -> R.drawable.fuel_gas
        fuels?.district_heating != null -> R.drawable.fuel_district_heating
        else -> null
    }
