package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.network.service.ApiResult

/** Backend calls for EV charging. */
interface EvDataSource {
    suspend fun getVehicles(userId: Int): ApiResult<List<EvVehicle>>
}
