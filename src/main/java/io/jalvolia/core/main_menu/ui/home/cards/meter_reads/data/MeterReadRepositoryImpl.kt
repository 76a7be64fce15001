package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data

import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MeterReadRepositoryImpl @Inject constructor(
    private val billingAccountsDAO: BillingAccountsDAO,
    private val meterReadDataSource: MeterReadDataSourceImpl,
) : MeterReadRepository {

    private val _cardData = MutableStateFlow<MeterReadCardData>(MeterReadCardData.Loading)
    override val cardData: Flow<MeterReadCardData> = _cardData

    /** Without a billing account, or when the meters cannot be fetched, there is nothing to read. */
    override suspend fun fetchDevices() {
        val accountId = billingAccountsDAO.getBillingAccountList().firstOrNull()?.id
        val meters = accountId?.let { meterReadDataSource.getMeters(it).takeOrNull() }
        val hasHistory = accountId?.let { meterReadDataSource.getMeterReads(it).takeOrNull()?.isNotEmpty() }
        _cardData.value = if (meters.isNullOrEmpty()) MeterReadCardData.NoData(hasHistory) else MeterReadCardData.Data(meters, hasHistory ?: false)
    }
}
