package io.jalvolia.core.ev.data

import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class EvRepositoryImpl @Inject constructor(
    private val evDataSource: EvDataSource,
) : EvRepository {

    private val _vehicles = MutableStateFlow<List<EvVehicle>?>(null)
    override val vehicles: Flow<List<EvVehicle>?> = _vehicles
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
}
