/*
 * Follows the current location and fetches its billing account from HomeBillingRepository whenever
 * the location id changes.
 */
package io.jalvolia.core.main_menu.ui.bills.usecase

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.currentLocationFlow
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import io.jalvolia.eliqmodels.billing.BillingAccount
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest

/**
 * mapLatest is experimental in kotlinx.coroutines, which is why the opt-in is needed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LocationBillingAccountsUseCaseImpl @Inject constructor(
    private val getLocationUseCase: GetLocationUseCase,
    private val homeBillingRepository: HomeBillingRepository,
) : LocationBillingAccountsUseCase {

    /**
     * Repeated emissions of the same location id are skipped, so they cause no refetch. If a new
     * id arrives while a fetch is still running, mapLatest cancels the older fetch, so an account
     * for an earlier location is never emitted after a newer one.
     */
    override fun getLocationBillingAccount(): Flow<BillingAccount?> =
        getLocationUseCase.currentLocationFlow
            .distinctUntilChangedBy { it.id }
            .mapLatest { homeBillingRepository.fetchLocationBillingAccount(it.id) }
}
