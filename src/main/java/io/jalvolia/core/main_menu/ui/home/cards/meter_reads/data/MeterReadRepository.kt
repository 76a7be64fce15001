package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.eliqmodels.meter_reads.Meter
import io.jalvolia.eliqmodels.meter_reads.MeterRead
import kotlinx.coroutines.flow.Flow

interface MeterReadRepository {
    /** Loading until the first fetch. */
    val cardData: Flow<MeterReadCardData>

    /** The meters to read and the reads submitted, newest first; null until fetched. */
    val meters: Flow<List<Meter>?>
    val history: Flow<List<MeterRead>?>

    /** Whether each read sent was taken. */
    val postResult: Flow<Boolean>

    /** Fetches the meters of the user's billing account and whether readings were submitted. */
    suspend fun fetchDevices()

    /** Sends a read; once it is taken, the meters and reads are fetched again. */
    suspend fun postRead(read: MeterRead)
}
