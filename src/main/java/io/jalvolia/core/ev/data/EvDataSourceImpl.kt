package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi

class EvDataSourceImpl(private val service: EliqApi) : BaseDataSource(), EvDataSource {
    override suspend fun getVehicles(userId: Int): ApiResult<List<EvVehicle>> = getResult { service.getEvVehicles(userId) }
}
