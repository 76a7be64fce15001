package io.jalvolia.core.main_menu.budget.ui

import android.os.Looper
import io.jalvolia.core.consumption.data.FuelRepositoryImpl
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.main_menu.budget.data.BudgetDataSourceImpl
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.testing.StandInBackend
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Creating a month budget and reading its periods, as the create and pager screens do, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BudgetViewModelTest {
    private val backend = StandInBackend()
    /**
     * A single data source is shared by the location and fuel repositories.
     */
    private val source = LocationsDataSourceImpl(backend.api)
    private val locations = with(backend.db) {
        LocationRepositoryImpl(source, locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs)
    }
    private val budgets = BudgetRepositoryImpl(BudgetDataSourceImpl(backend.api), locations)
    private val fuel = with(backend.db) { FuelRepositoryImpl(source, electricityDAO(), gasDAO(), districtHeatingDAO()) }
    /**
     * The view model is constructed directly rather than injected.
     */
    private val viewModel = BudgetViewModel(
        budgets, GetLocationUseCaseImpl(locations),
        with(backend.db) { FetchFuelByDateUseCaseImpl(fuel, electricityDAO(), gasDAO(), districtHeatingDAO()) },
        GetConsumptionUseCaseImpl(GetFuelUseCaseImpl(fuel, locations)),
    )

    @After
    fun close() = backend.close()

    /**
     * Runs the work posted to the main thread, where the view model's results land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMonthBudgetIsSavedOnlyWithAnAmountAboveZeroAndItsPeriodsAddUpToTheBackendsUse() = runBlocking {
        locations.fetchLocations(backend.signIn("alva@example.com").id)
        viewModel.setPeriod("month")
        // Each amount is set and the first value of the submit flag is read: an empty, zero or
        // non-numeric amount leaves submitting off, and 120 turns it on.
        assertEquals(listOf(false, false, false, true), listOf("", "0", "abc", "120").map {
            viewModel.setAmount(it)
            viewModel.isSubmitEnabled().first()
        })
        // No month budget is set yet.
        assertFalse(viewModel.isMonthAvailable())

        viewModel.putBudget("month", PutBudget(enabled = true, targetConsumption = 120.0))
        // errorState is null until the put answers; it is polled every 20 ms with an idle between
        // polls.
        while (viewModel.errorState.value == null) Thread.sleep(20).also { idle() }
        // False means the put succeeded.
        assertFalse(viewModel.errorState.value!!)
        assertTrue(viewModel.isMonthAvailable())

        // The pager: the budget's period and the three before it, each day of each.
        val item = budgets.putBudget("month", PutBudget(true, 120.0))!!
        viewModel.setBudgetsItem(item)
        // The consumption map stays null until the periods are loaded.
        while (viewModel.consumption.value == null) Thread.sleep(20).also { idle() }
        val periods = viewModel.consumption.value!!.values.toList()
        // The budget's period plus the three before it.
        assertEquals(4, periods.size)
        // The status's data_until is the cut-off for the curves below.
        val dataUntil = EliqDateTimeFormatter.getFormattedDateObject(item.status!!.data_until)!!
        val current = periods.last()
        // The last point of the current period's values equals the status value, within 0.05.
        assertEquals(item.status!!.value, viewModel.getValues(current, dataUntil).last().y.toDouble(), 0.05)
        // Likewise, the last point of the forecast equals the status forecast.
        assertEquals(item.status!!.forecast, viewModel.getForecastList(current, dataUntil).last().y.toDouble(), 0.05)
        // The first, oldest period has no forecast, even when it is cut off at now.
        assertEquals(emptyList<Any>(), viewModel.getForecastList(periods.first(), Date()))
        // Index 0 and index 3 get opposite arrow visibility, one arrow hidden at each end.
        assertEquals(listOf(false to true, true to false), listOf(0, 3).map(viewModel::getArrowVisibility))
    }
}
