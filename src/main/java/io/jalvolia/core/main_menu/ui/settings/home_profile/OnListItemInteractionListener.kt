package io.jalvolia.core.main_menu.ui.settings.home_profile

import io.jalvolia.eliqmodels.home_profile.Property

/** Told which home-profile question was tapped in the list. */
interface OnListItemInteractionListener {
    fun onListItemInteraction(item: Property)
}
