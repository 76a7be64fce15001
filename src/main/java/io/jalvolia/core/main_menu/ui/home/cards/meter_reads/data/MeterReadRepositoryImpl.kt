/*
 * Holds the meter-read state of the current home's billing account in flows that the card, history
 * and submit screens read. fetchDevices looks up the account, fetches its meters and reads, and
 * then sets all three state flows. postRead refetches after a taken read and only then emits the
 * outcome, so a screen reacting to true already sees the new meters and history.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.eliqmodels.meter_reads.Meter
import io.jalvolia.eliqmodels.meter_reads.MeterRead
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class MeterReadRepositoryImpl @Inject constructor(
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
    private val meterReadDataSource: MeterReadDataSourceImpl,
) : MeterReadRepository {

    private val _cardData = MutableStateFlow<MeterReadCardData>(MeterReadCardData.Loading)
    override val cardData: Flow<MeterReadCardData> = _cardData
    private val _meters = MutableStateFlow<List<Meter>?>(null)
    override val meters: Flow<List<Meter>?> = _meters
    private val _history = MutableStateFlow<List<MeterRead>?>(null)
    override val history: Flow<List<MeterRead>?> = _history
    /**
     * With no replay and no buffer, a result emitted while nothing collects is dropped.
     */
    private val _postResult = MutableSharedFlow<Boolean>()
    override val postResult: Flow<Boolean> = _postResult

    /** The current home's billing account: its meters are the ones read. */
    private suspend fun accountId() = locationBillingAccountsUseCase.getLocationBillingAccount().first()?.id

    /** Without a billing account, or when the meters cannot be fetched, there is nothing to read. */
    override suspend fun fetchDevices() {
        val accountId = accountId()
        val meters = accountId?.let { meterReadDataSource.getMeters(it).takeOrNull() }
        val reads = accountId?.let { meterReadDataSource.getMeterReads(it).takeOrNull() }
        // Null when there is no account or the reads could not be fetched. NoData keeps that as
        // unknown, while Data turns it into false.
        val hasHistory = reads?.isNotEmpty()
        _meters.value = meters.orEmpty()
        _history.value = reads.orEmpty()
        _cardData.value = if (meters.isNullOrEmpty()) MeterReadCardData.NoData(hasHistory) else MeterReadCardData.Data(meters, hasHistory ?: false)
    }

    override suspend fun postRead(read: MeterRead) {
        // Only SuccessEmpty counts as taken. With no account the expression is null, so the result
        // is false.
        val taken = accountId()?.let { meterReadDataSource.postMeterRead(it, read) } is ApiResult.SuccessEmpty
        if (taken) fetchDevices()
        _postResult.emit(taken)
    }
}
