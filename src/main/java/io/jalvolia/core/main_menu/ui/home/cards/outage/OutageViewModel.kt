package io.jalvolia.core.main_menu.ui.home.cards.outage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.supply_status.OutagesResponse
import io.jalvolia.eliqmodels.supply_status.ReportOutage
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.takeOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The outages card and reporting an outage: the supply status and outage report of the current
 * location's billing account.
 */
@HiltViewModel
class OutageViewModel @Inject constructor(
    private val homeDataSource: HomeDataSource,
    private val locationBillingAccountsUseCase: LocationBillingAccountsUseCase,
) : ViewModel() {

    /** The outages reported; null without a billing account or when they cannot be fetched. */
    val supplyStatus = MutableLiveData<OutagesResponse?>()

    /** Who reports: the account holder, as the backend knows them. */
    val applicant = MutableLiveData<ApplicantInfo?>()

    /** Whether the report was taken. */
    val reportResult = MutableLiveData<Boolean>()

    private suspend fun accountId() = locationBillingAccountsUseCase.getLocationBillingAccount().first()?.id

    fun fetchSupplyStatus() = onIO { supplyStatus.postValue(accountId()?.let { homeDataSource.getSupplyStatus(it).takeOrNull() }) }

    fun initReport() = onIO { applicant.postValue(accountId()?.let { homeDataSource.initPowerOutage(it).takeOrNull() }) }

    fun report(description: String) = onIO {
        val id = accountId()
        reportResult.postValue(id != null && homeDataSource.postReportPowerOutage(ReportOutage(id, description)) !is ApiResult.Error)
    }
}
