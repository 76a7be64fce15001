/*
 * Declares the six EV backend operations, each scoped to a user id and returning an ApiResult that
 * holds either the data or a failure. Smart-charging changes and removal yield ApiResult<Void>, so
 * they report only whether they succeeded.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.eliqmodels.ev.EvVendor
import io.jalvolia.eliqmodels.ev.EvVendorAuthUrl
import io.jalvolia.eliqmodels.ev.SmartChargeSaving
import io.jalvolia.network.service.ApiResult

/** Backend calls for EV charging. */
interface EvDataSource {
    suspend fun getVehicles(userId: Int): ApiResult<List<EvVehicle>>
    suspend fun setSmartCharging(userId: Int, vehicleId: String, enabled: Boolean): ApiResult<Void>
    suspend fun removeVehicle(userId: Int, vehicleId: String): ApiResult<Void>
    suspend fun getSmartChargeSaving(userId: Int, vehicleId: String): ApiResult<SmartChargeSaving>
    suspend fun getVendors(userId: Int): ApiResult<List<EvVendor>>
    suspend fun getVendorAuthUrl(userId: Int, vendorId: String, redirectUri: String): ApiResult<EvVendorAuthUrl>
}
