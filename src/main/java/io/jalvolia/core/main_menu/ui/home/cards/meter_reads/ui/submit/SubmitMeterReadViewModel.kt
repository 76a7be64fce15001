package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCaseImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCaseImpl
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.meter_reads.Meter
import io.jalvolia.eliqmodels.meter_reads.MeterRead
import java.time.LocalDate
import javax.inject.Inject

/** Submitting a meter read: the meters to read, the read sent and its result. */
@HiltViewModel
class SubmitMeterReadViewModel @Inject constructor(
    private val fetchMetersUseCase: FetchMetersUseCaseImpl,
    private val getMetersUseCase: GetMetersUseCase,
    private val postMeterReadUseCase: PostMeterReadUseCaseImpl,
    private val getPostMeterResultUseCase: GetPostMeterResultUseCaseImpl,
) : ViewModel() {

    val meters: LiveData<List<Meter>?> = getMetersUseCase().asLiveData()

    val postResult: LiveData<Boolean> = getPostMeterResultUseCase().asLiveData()

    fun fetchMeters() = onIO { fetchMetersUseCase() }

    /** A read below the meter's last one is likely a slip, so the user is warned first. */
    fun isBelowLastRead(meter: Meter, value: Double) = meter.lastReadValue?.let { value < it } == true

    /** Today's read of the meter. */
    fun submit(meter: Meter, value: Double) = onIO { postMeterReadUseCase(MeterRead(meter.id, value, LocalDate.now().toString())) }
}
