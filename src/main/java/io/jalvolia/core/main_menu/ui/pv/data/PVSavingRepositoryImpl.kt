/*
 * Keeps the latest fetched PV savings in a state flow that the card use cases read. fetchSavings
 * replaces the value and clearData empties it.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.eliqmodels.pv.PVSaving
import io.jalvolia.network.service.ApiResult
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PVSavingRepositoryImpl @Inject constructor(
    private val pvSavingDataSource: PVSavingDataSource,
) : PVSavingRepository {

    /**
     * Starts as null, so readers that filter out nulls wait for the first successful fetch.
     */
    private val _savings = MutableStateFlow<PVSaving?>(null)
    override val savings: Flow<PVSaving?> = _savings

    /** This month so far: from its first day to the start of tomorrow. */
    override suspend fun fetchSavings(locationId: Int) {
        val today = LocalDate.now()
        // Local dates are used. On 17 May the range runs from 1 May 00:00 to 18 May 00:00; on the
        // 1st it spans only that day.
        val result = pvSavingDataSource.getSavings(locationId, today.withDayOfMonth(1).atStartOfDay(), today.plusDays(1).atStartOfDay())
        // Any result other than success sets null, which clears the earlier data instead of
        // keeping it.
        _savings.value = (result as? ApiResult.Success)?.data
    }

    override fun clearData() {
        _savings.value = null
    }
}
