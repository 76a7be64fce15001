package io.jalvolia.core.main_menu.ui.settings

/** Told which settings row was tapped. */
interface OnListFragmentInteractionListener {
    fun onListFragmentInteraction(item: SettingsItemWrapper)
}
