/*
 * Fetches a location's PV savings between two times from the backend. BaseDataSource's getResult
 * wraps the response in an ApiResult.
 */
package io.jalvolia.core.main_menu.ui.pv.data

import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import java.time.LocalDateTime
import javax.inject.Inject

class PVSavingDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), PVSavingDataSource {
    override suspend fun getSavings(locationId: Int, from: LocalDateTime, to: LocalDateTime) =
        getResult { service.getPVSavings(locationId, from, to) }
}
