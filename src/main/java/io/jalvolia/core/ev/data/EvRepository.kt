package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.eliqmodels.ev.EvVendor
import io.jalvolia.eliqmodels.ev.SmartChargeSaving
import kotlinx.coroutines.flow.Flow

interface EvRepository {
    /** Null until fetched. */
    val vehicles: Flow<List<EvVehicle>?>

    suspend fun fetchVehicles(userId: Int)

    /** Fetches the last fetched user's vehicles again. */
    suspend fun refresh()

    /** Each change that succeeds fetches the vehicles again; false when it failed. */
    suspend fun setSmartCharging(userId: Int, vehicleId: String, enabled: Boolean): Boolean

    suspend fun removeVehicle(userId: Int, vehicleId: String): Boolean

    /** Null when it could not be fetched. */
    suspend fun getSmartChargeSaving(userId: Int, vehicleId: String): SmartChargeSaving?

    suspend fun getVendors(userId: Int): List<EvVendor>?

    suspend fun getVendorAuthUrl(userId: Int, vendorId: String, redirectUri: String): String?
}
