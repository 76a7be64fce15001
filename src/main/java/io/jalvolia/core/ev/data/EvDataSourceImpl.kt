/*
 * Implements the EV backend calls on the EliqApi service, each passed through
 * BaseDataSource.getResult, which turns the service response into an ApiResult. The methods add
 * nothing beyond picking the endpoint and its arguments.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class EvDataSourceImpl(private val service: EliqApi) : BaseDataSource(), EvDataSource {
    override suspend fun getVehicles(userId: Int): ApiResult<List<EvVehicle>> = getResult { service.getEvVehicles(userId) }

    /**
     * The patch body is a one-entry map from smart_charging to the new flag; no other field of the
     * vehicle is included.
     */
    override suspend fun setSmartCharging(userId: Int, vehicleId: String, enabled: Boolean) =
        getResult { service.patchEvVehicle(userId, vehicleId, mapOf("smart_charging" to enabled)) }

    override suspend fun removeVehicle(userId: Int, vehicleId: String) = getResult { service.deleteEvVehicle(userId, vehicleId) }

    override suspend fun getSmartChargeSaving(userId: Int, vehicleId: String) =
        getResult { service.getSmartChargeSaving(userId, vehicleId) }

    override suspend fun getVendors(userId: Int) = getResult { service.getEvVendors(userId) }

    override suspend fun getVendorAuthUrl(userId: Int, vendorId: String, redirectUri: String) =
        getResult { service.getEvVendorAuthUrl(userId, vendorId, redirectUri) }
}
