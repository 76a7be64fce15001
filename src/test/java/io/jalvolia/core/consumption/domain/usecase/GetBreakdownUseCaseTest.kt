/*
 * Builds the month tab's breakdown card over a repository whose entries the test sets by hand, and
 * switches the unit from energy to cost. Both units' entries then report errors, and the test
 * checks that only the cost error reaches the card.
 */
package io.jalvolia.core.consumption.domain.usecase

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.data.BreakdownDataSource
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The breakdown card follows the selected unit and no longer hears from the one before. */
@RunWith(RobolectricTestRunner::class)
class GetBreakdownUseCaseTest {
    @Test
    fun aChangedUnitDropsTheBreakdownOfThePreviousUnit() {
        // The data source is never reached, because results are written straight into the
        // repository's LiveData.
        val repository = BreakdownRepositoryImpl(object : BreakdownDataSource {
            override suspend fun getBreakdown(locationId: Int, unit: String, fuel: String, from: LocalDateTime, to: LocalDateTime) = TODO()
        })
        val states = InsightsFilterStatesImpl(GetInsightsTabConfigUseCase(AppStructureRepositoryImpl.fromBundledConfig(EliqParser())))
        val date = LocalDateTime.of(2025, 5, 1, 0, 0)
        fun entity(unit: ConsumptionUnit) =
            repository.getEntity(date, unit, FuelType.ELECTRICITY, InsightsPeriod.MONTH) as MutableLiveData<BreakdownResult>
        fun error(code: BreakdownErrorCode) = BreakdownResult.Error(BreakdownError(code, null))
        val scope = CoroutineScope(Dispatchers.Main)
        // observeForever keeps the card active, so it keeps up with unit changes and with the
        // entries.
        val card = GetBreakdownUseCaseImpl(repository, states)(scope, InsightsPeriod.MONTH, date).apply { observeForever { } }
        states.changeUnit(ConsumptionUnit.ENERGY)
        // Idling the main looper lets the unit change reach the card before the next step.
        shadowOf(Looper.getMainLooper()).idle()

        states.changeUnit(ConsumptionUnit.COST)
        shadowOf(Looper.getMainLooper()).idle()
        entity(ConsumptionUnit.COST).value = error(BreakdownErrorCode.HOUSE_TYPE_REQUIRED_FOR_EUC)
        entity(ConsumptionUnit.ENERGY).value = error(BreakdownErrorCode.EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED)
        // The energy error came last but is ignored, because the card no longer follows the energy
        // entry.
        assertEquals(error(BreakdownErrorCode.HOUSE_TYPE_REQUIRED_FOR_EUC), card.value)
        scope.cancel()
    }
}
