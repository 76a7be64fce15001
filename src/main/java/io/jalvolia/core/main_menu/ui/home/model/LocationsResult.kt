package io.jalvolia.core.main_menu.ui.home.model

import io.jalvolia.eliqmodels.location.Location

/** The user's locations as fetched and stored, or why they could not be fetched. */
sealed class LocationsResult {
    data class Success(val locations: List<Location>) : LocationsResult()
    data class Error(val message: String) : LocationsResult()
}
