/*
 * Fetches a billing account's meters and meter reads, and posts a read, through EliqApi. Each call
 * runs inside getResult from BaseDataSource, so callers get an ApiResult. The repository reads
 * these results with takeOrNull.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.eliqmodels.meter_reads.Meter
import io.jalvolia.eliqmodels.meter_reads.MeterRead
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import javax.inject.Inject

class MeterReadDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource() {

    suspend fun getMeters(billingAccountId: String): ApiResult<List<Meter>> = getResult { service.getMeters(billingAccountId) }

    suspend fun getMeterReads(billingAccountId: String): ApiResult<List<MeterRead>> = getResult { service.getMeterReads(billingAccountId) }

    suspend fun postMeterRead(billingAccountId: String, read: MeterRead): ApiResult<Void> =
        getResult { service.postMeterRead(billingAccountId, read) }
}
