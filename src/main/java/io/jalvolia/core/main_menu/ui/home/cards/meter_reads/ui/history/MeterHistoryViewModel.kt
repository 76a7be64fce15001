package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase
import javax.inject.Inject

/** The meter-read history screen's data: the reads submitted before. Its screen comes later. */
@HiltViewModel
class MeterHistoryViewModel @Inject constructor(
    private val fetchMeterHistoryUseCase: FetchMeterHistoryUseCaseImpl,
    private val getMeterHistoryUseCase: GetMeterHistoryUseCase,
) : ViewModel()
