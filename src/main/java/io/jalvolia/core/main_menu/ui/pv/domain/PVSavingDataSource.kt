package io.jalvolia.core.main_menu.ui.pv.domain

import io.jalvolia.eliqmodels.pv.PVSaving
import io.jalvolia.network.service.ApiResult
import java.time.LocalDateTime

/** Backend calls for the PV tab's savings. */
interface PVSavingDataSource {
    suspend fun getSavings(locationId: Int, from: LocalDateTime, to: LocalDateTime): ApiResult<PVSaving>
}
