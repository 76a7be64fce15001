/*
 * Keeps the user's vehicles in a StateFlow that starts at null, and remembers the last user
 * fetched so that refresh can repeat the fetch. Writes go to the data source, and a write that
 * does not fail triggers a fresh fetch. Other reads turn their ApiResult into a nullable value
 * through takeOrNull.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class EvRepositoryImpl @Inject constructor(
    private val evDataSource: EvDataSource,
) : EvRepository {

    private val _vehicles = MutableStateFlow<List<EvVehicle>?>(null)
    override val vehicles: Flow<List<EvVehicle>?> = _vehicles
    /**
     * Set by each fetch before the call, even one that fails; while it is null, refresh does
     * nothing.
     */
    private var userId: Int? = null

    /** A failed fetch keeps the vehicles known before. */
    override suspend fun fetchVehicles(userId: Int) {
        this.userId = userId
        val result = evDataSource.getVehicles(userId)
        if (result is ApiResult.Success) _vehicles.value = result.data
    }

    override suspend fun refresh() {
        userId?.let { fetchVehicles(it) }
    }

    override suspend fun setSmartCharging(userId: Int, vehicleId: String, enabled: Boolean) =
        changed(userId, evDataSource.setSmartCharging(userId, vehicleId, enabled))

    override suspend fun removeVehicle(userId: Int, vehicleId: String) = changed(userId, evDataSource.removeVehicle(userId, vehicleId))

    /**
     * The refetch finishes before the Boolean is returned, so a caller that gets true sees
     * vehicles already refetched.
     */
    private suspend fun changed(userId: Int, result: ApiResult<Void>): Boolean =
        (result !is ApiResult.Error).also { if (it) fetchVehicles(userId) }

    override suspend fun getSmartChargeSaving(userId: Int, vehicleId: String) =
        evDataSource.getSmartChargeSaving(userId, vehicleId).takeOrNull()

    override suspend fun getVendors(userId: Int) = evDataSource.getVendors(userId).takeOrNull()

    override suspend fun getVendorAuthUrl(userId: Int, vendorId: String, redirectUri: String) =
        evDataSource.getVendorAuthUrl(userId, vendorId, redirectUri).takeOrNull()?.url
}
