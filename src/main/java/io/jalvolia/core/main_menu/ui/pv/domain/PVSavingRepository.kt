package io.jalvolia.core.main_menu.ui.pv.domain

/** The PV tab's savings; its calls come with the PV screens. */
interface PVSavingRepository {
    fun clearData()
}
