package io.jalvolia.core.main_menu.ui.pv.domain

import io.jalvolia.eliqmodels.pv.PVSaving
import kotlinx.coroutines.flow.Flow

/** The PV tab's savings of the current month. */
interface PVSavingRepository {
    /** Null until fetched, and after a failed fetch. */
    val savings: Flow<PVSaving?>

    suspend fun fetchSavings(locationId: Int)

    fun clearData()
}
