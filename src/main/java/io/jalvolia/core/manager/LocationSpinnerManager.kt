/*
 * Drives a location spinner. initData follows the stored locations and shows either the spinner or
 * the title. As the spinner's listener, this class makes a picked location current. The hint flag
 * and refreshDataOnChange, both set in initData, decide how onItemSelected reads positions and
 * whether it switches.
 */
package io.jalvolia.core.manager

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.SwitchLocation
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.base.selectLocation
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.utilities.extensions.fuelIcon
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fills a spinner with the user's locations when there are two or more (the title shows
 * otherwise); picking another one makes it current. itemSelectedListener hears every pick.
 */
class LocationSpinnerManager(
    private val scope: CoroutineScope,
    private val trackEvent: TrackEventUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val refreshDataUseCase: RefreshDataUseCase,
    private val getLocationIconFlagUseCase: GetLocationIconFlagUseCase,
    private val itemSelectedListener: AdapterView.OnItemSelectedListener?,
) : AdapterView.OnItemSelectedListener {

    /** A hint takes position 0 of the spinner, before the locations. */
    var hintAvailable = false
        private set

    /**
     * When false, picks still reach itemSelectedListener but never switch the location or send the
     * event.
     */
    private var refreshDataOnChange = true

    /** Follows the stored locations until the scope ends. */
    suspend fun initData(spinner: AppCompatSpinner, tvSpinnerTitle: AppCompatTextView?, refreshDataOnChange: Boolean, hint: String?) {
        // Set before the spinner is filled, because onItemSelected subtracts one from positions
        // when a hint is present.
        hintAvailable = hint != null
        this.refreshDataOnChange = refreshDataOnChange
        val setup = LocationSpinnerSetup(spinner, this, hint, spinner.textAlignment)
        // This suspend call returns only when the flow ends or the coroutine is cancelled; each
        // emission re-decides between spinner and title.
        getLocationUseCase.getAllLocationsFlow().collect { locations ->
            if (locations.size > 1) {
                setup.setLocations(locations)
                tvSpinnerTitle?.visibility = View.GONE
            } else {
                spinner.visibility = View.GONE
                tvSpinnerTitle?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null when the icon flag is off.
     */
    fun getFuelIcon(location: Location): Int? = if (getLocationIconFlagUseCase()) location.fuelIcon else null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // With a hint, position 0 gives index -1, which getOrNull turns into null, so nothing
        // switches; position 3 gives location 2.
        val index = if (hintAvailable) position - 1 else position
        val location = getLocationUseCase.getAllLocations().getOrNull(index)
        // Picking the location that is already current switches nothing and only passes the pick
        // on.
        if (location != null && !location.current && refreshDataOnChange) {
            trackEvent(SwitchLocation())
            // The switch runs in scope, so onItemSelected returns before it is done.
            scope.launch { selectLocation(refreshDataUseCase, getLocationUseCase, index) }
        }
        // Called for every pick, including the hint and the current location.
        itemSelectedListener?.onItemSelected(parent, view, position, id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        itemSelectedListener?.onNothingSelected(parent)
    }
}
