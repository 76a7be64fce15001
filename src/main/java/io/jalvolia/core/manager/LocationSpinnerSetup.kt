/*
 * Fills an AppCompatSpinner with one icon-and-name item per location, plus an optional hint item,
 * and hands selection events to the LocationSpinnerManager. setLocations can be called again: the
 * adapter is built only while the spinner has none, and every call may reselect the current
 * location and shows the spinner.
 */
package io.jalvolia.core.manager

import androidx.appcompat.widget.AppCompatSpinner
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.alignDropDownWidth
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.location.Location

class LocationSpinnerSetup(
    private val locationSpinner: AppCompatSpinner,
    private val manager: LocationSpinnerManager,
    private val hint: String? = null,
    private val visibleTextAlignment: Int
) {

    fun setLocations(locations: Array<Location>) {

        // An adapter is built only when the spinner has none and there are at least two locations.
        // With zero or one location the spinner gets no adapter here but is still shown below.
        if ((locationSpinner.adapter == null) && locations.isNotEmpty() && locations.size > 1) {

            val context = locationSpinner.context

            val items = locations.map {
                EliqSpinnerItem(
                    it.name,
                    manager.getFuelIcon(it)
                )
            }

            val hintItem = hint?.let {
                EliqSpinnerItem(
                    it
                )
            }

            locationSpinner.adapter =
                EliqSpinnerAdapter(context, R.layout.simple_spinner_item, items, hintItem)

            locationSpinner.textAlignment = visibleTextAlignment

            // The manager receives selection callbacks, so it must implement the spinner's
            // item-selected listener.
            locationSpinner.onItemSelectedListener = manager

        }

        // When the manager reports a hint, no selection is made. Otherwise the first location
        // flagged current is selected: flags [false, true, true] select index 1, and no flag gives
        // -1, which skips selection.
        if (!manager.hintAvailable) {
            val currentSelectedPosition = locations.indexOfFirst { it.current }
            if (currentSelectedPosition > -1)
                locationSpinner.setSelection(currentSelectedPosition, true)
        }

        locationSpinner.show()

        locationSpinner.alignDropDownWidth()

    }

}
