package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import kotlinx.coroutines.flow.Flow

interface EvRepository {
    /** Null until fetched. */
    val vehicles: Flow<List<EvVehicle>?>

    suspend fun fetchVehicles(userId: Int)

    /** Fetches the last fetched user's vehicles again. */
    suspend fun refresh()
}
