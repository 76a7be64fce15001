package io.jalvolia.core.main_menu.budget

import android.os.Looper
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCaseImpl
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCaseImpl
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.network.service.ApiResult
import io.jalvolia.testing.StandInBackend
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Alva's electricity cost budgets, against the backend stand-in (its now: 2025-06-15 12:00). */
@RunWith(RobolectricTestRunner::class)
class BudgetTest {
    private val backend = StandInBackend()
    /**
     * Kept as a field so the test can ask for the month's cost directly.
     */
    private val locationsSource = LocationsDataSourceImpl(backend.api)
    private val locations = with(backend.db) {
        LocationRepositoryImpl(locationsSource, locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs)
    }
    /**
     * The budget repository reads the current home through the location repository.
     */
    private val budgets = BudgetRepositoryImpl(BudgetDataSourceImpl(backend.api), locations)

    @After
    fun close() = backend.close()

    @Test
    fun aMonthBudgetShowsTheMonthsCostSoFarAgainstItsLimit() = runBlocking {
        // The homes are stored so that the current location flow has a value.
        locations.fetchLocations(backend.signIn("alva@example.com").id)
        val location = locations.getCurrentLocationFlow().first()!!
        // Invoking the use case gives a state holder, which reads RemoveCard before any fetch.
        val card = GetBudgetUseCaseImpl(budgets)()
        assertEquals(BudgetsUI.RemoveCard, card.value)

        FetchBudgetUseCaseImpl(budgets)(location)
        // The idle lets the fetched state reach the card.
        shadowOf(Looper.getMainLooper()).idle()
        val offered = (card.value as BudgetsUI.Success).data
        // The week and month budgets are offered, and neither of them is enabled yet.
        assertEquals(listOf("week" to false, "month" to false), offered.map { it.resolution to it.enabled })

        val month = budgets.putBudget(Resolution.MONTH.remoteName, PutBudget(true, 100.0))!!
        val status = month.status!!
        val monthStart = LocalDateTime.of(2025, 6, 1, 0, 0)
        val cost = locationsSource.getLocationConsumption(location.id, FuelType.ELECTRICITY, ConsumptionUnit.COST, Resolution.DAY, monthStart, monthStart.plusMonths(1))
        // The status value is the sum of the month's daily costs, where null days count as 0,
        // within 0.01.
        assertEquals((cost as ApiResult.Success).data.data.sumOf { it ?: 0.0 }, status.value, 0.01)
        // The period starts at the beginning of the month. The result is "over" only when the
        // forecast is strictly above the limit of 100; an equal forecast counts as under.
        assertEquals(monthStart.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) to (if (status.forecast > 100.0) "over" else "under"), status.period_start to status.result)
        assertEquals(true to 100.0, month.enabled to month.limit)

        // A deleted budget leaves the card's list.
        budgets.addData(month)
        budgets.deleteData(month)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the week entry is left on the card.
        assertEquals(listOf("week"), (card.value as BudgetsUI.Success).data.map { it.resolution })
    }
}
