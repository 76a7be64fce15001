package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import kotlinx.coroutines.flow.Flow

interface MeterReadRepository {
    /** Loading until the first fetch. */
    val cardData: Flow<MeterReadCardData>

    /** Fetches the meters of the user's billing account and whether readings were submitted. */
    suspend fun fetchDevices()
}
