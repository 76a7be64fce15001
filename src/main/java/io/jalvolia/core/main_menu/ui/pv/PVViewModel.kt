/*
 * Ties both PV cards to one savings state. The savings card and the usage card map the same
 * repository flow, so one fetch fills both. fetchData starts a loop on the IO context that fetches
 * again for each current-location id. The card list is read from the config on every access.
 */
package io.jalvolia.core.main_menu.ui.pv

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.FetchPVSavingUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.PVSavingCardData
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.PVUsageCardData
import io.jalvolia.core.utilities.extensions.onIO
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** The PV tab: the cards its config names, with this month's production and savings of the current location. */
@HiltViewModel
class PVViewModel @Inject constructor(
    private val fetchPVSavingUseCase: FetchPVSavingUseCaseImpl,
    private val getPVSavingCardDataUseCase: GetPVSavingCardDataUseCaseImpl,
    private val getPVUsageCardDataUseCase: GetPVUsageCardDataUseCaseImpl,
    private val getPVCardUseCase: GetPVCardUseCase,
) : ViewModel() {

    /**
     * A getter, so each read asks the use case again.
     */
    val cards: List<PVCard> get() = getPVCardUseCase()

    val savingCard: Flow<PVSavingCardData> = getPVSavingCardDataUseCase()

    /**
     * The usage card takes its flow from the saving-card use case, so both cards read the same
     * repository values.
     */
    val usageCard: Flow<PVUsageCardData> = getPVUsageCardDataUseCase(getPVSavingCardDataUseCase.getPVSavingUseCase())

    private var fetchJob: Job? = null

    /** Fetches again for each current location; a new call replaces the previous collector. */
    fun fetchData() {
        // Cancelling first keeps only one location loop alive, so creating the view again does not
        // stack loops.
        fetchJob?.cancel()
        // collectLatest cancels an unfinished fetch when a new location id arrives, so the fetch
        // for the newest location is the one that runs on.
        fetchJob = onIO { getPVUsageCardDataUseCase.locationId.collectLatest { fetchPVSavingUseCase(it) } }
    }
}
