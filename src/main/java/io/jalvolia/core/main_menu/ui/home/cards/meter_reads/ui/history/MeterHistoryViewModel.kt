/*
 * Exposes the repository's read history to the history screen as LiveData. It triggers a refetch
 * through the fetch use case, which also refreshes the meters and the card state.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.meter_reads.MeterRead
import javax.inject.Inject

/** The meter-read history screen's data: the reads submitted before, newest first. */
@HiltViewModel
class MeterHistoryViewModel @Inject constructor(
    private val fetchMeterHistoryUseCase: FetchMeterHistoryUseCaseImpl,
    private val getMeterHistoryUseCase: GetMeterHistoryUseCase,
) : ViewModel() {

    /**
     * Collected only while the screen observes it, and null until the first fetch finishes.
     */
    val history: LiveData<List<MeterRead>?> = getMeterHistoryUseCase().asLiveData()

    fun fetchHistory() = onIO { fetchMeterHistoryUseCase() }
}
