package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCaseImpl
import javax.inject.Inject

/** Submitting a meter read: the meters to read, the read sent and its result. Its screen comes later. */
@HiltViewModel
class SubmitMeterReadViewModel @Inject constructor(
    private val fetchMetersUseCase: FetchMetersUseCaseImpl,
    private val getMetersUseCase: GetMetersUseCase,
    private val postMeterReadUseCase: PostMeterReadUseCaseImpl,
    private val getPostMeterResultUseCase: GetPostMeterResultUseCaseImpl,
) : ViewModel()
