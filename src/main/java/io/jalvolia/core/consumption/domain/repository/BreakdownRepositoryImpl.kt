/*
 * Fetches breakdown data from BreakdownDataSource and publishes it into a map of MutableLiveData
 * keyed by fuel, date, unit and insights period. fetchBreakdown calls the source on the caller's
 * dispatcher, then switches to Main to store Success or Error into the LiveData for its key.
 * getEntity and fetchBreakdown both go through getEntityInternal, so an observer may subscribe
 * before or after the fetch and still see the value. clearData empties the map, and later calls
 * then create fresh LiveData instances.
 */
package io.jalvolia.core.consumption.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.data.BreakdownDataSource
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BreakdownRepositoryImpl @Inject constructor(
        private val breakdownDataSource: BreakdownDataSource,
) : BreakdownRepository {

    /**
     * The key holds fuel plus (date, unit, period) but not from/to, so two fetches with the same
     * date and different ranges write to one LiveData, and the later one wins.
     */
    private val entityData = hashMapOf<Pair<FuelType, Triple<LocalDateTime, ConsumptionUnit, InsightsPeriod>>, MutableLiveData<BreakdownResult>>()
    override suspend fun fetchBreakdown(
            locationId: Int, unit: ConsumptionUnit,
            fuel: FuelType,
            insightsPeriod: InsightsPeriod,
            date: LocalDateTime,
            from: LocalDateTime,
            to: LocalDateTime
    ) {
        // The network call runs on whatever dispatcher the caller uses; only the LiveData writes
        // move to Main.
        val result = breakdownDataSource.getBreakdown(
                locationId,
                unit.remoteName,
                fuel.toRemote().remoteName,
                from,
                to
        )
        // LiveData.value may only be set on the main thread, which is why the result is written
        // inside this block.
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    getEntityInternal(date, unit, fuel, insightsPeriod)
                            .value = BreakdownResult.Success(result.data)
                }
                is ApiResult.Error -> {
                    getEntityInternal(date, unit, fuel, insightsPeriod)
                            .value = BreakdownResult.Error(parseError(result.error))
                }
                else -> {
                    getEntityInternal(date, unit, fuel, insightsPeriod)
                            .value = BreakdownResult.Error(
                            BreakdownError(
                                    BreakdownErrorCode.NO_ERROR,
                                    "unknown"
                            )
                    )
                }
            }

        }
    }

    /**
     * valueOf needs an exact, case-sensitive enum name. A null code becomes an empty string, which
     * fails, as does a code such as "foo"; both map to NO_ERROR, while the description is passed
     * through unchanged.
     */
    private fun parseError(apiError: ApiError): BreakdownError {
        val code = try {
            BreakdownErrorCode.valueOf(apiError.code.orEmpty())
        } catch (e: Exception) {
            BreakdownErrorCode.NO_ERROR
        }
        return BreakdownError(code, apiError.description)
    }

    /**
     * getOrPut creates the LiveData once per key, so repeated calls with equal arguments return
     * the same instance.
     */
    private fun getEntityInternal(
            date: LocalDateTime,
            unit: ConsumptionUnit,
            fuel: FuelType,
            insightsPeriod: InsightsPeriod
    ) = entityData.getOrPut(Pair(fuel, Triple(date, unit, insightsPeriod)), { MutableLiveData() })

    override fun getEntity(
            date: LocalDateTime,
            unit: ConsumptionUnit,
            fuel: FuelType,
            insightsPeriod: InsightsPeriod
    ): LiveData<BreakdownResult> {
        return getEntityInternal(date, unit, fuel, insightsPeriod)
    }

    /**
     * Observers holding LiveData from before this call keep the old instances and get no further
     * updates.
     */
    override fun clearData() {
        entityData.clear()
    }
}
