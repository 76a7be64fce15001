/*
 * Builds UsageViewModel directly from real repositories and use cases over the backend's API and
 * database, then checks the chart data it emits for a month page and a day page. The signed-in
 * user's locations are fetched before each test. Each test then inserts electricity rows straight
 * into the database, and the fuel repository serves only those rows. The bill breakdown use cases
 * are replaced by ones that produce nothing. shownChart observes the chart LiveData and idles the
 * main looper until the data passes the test's readiness check.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.os.Looper
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.core.bill_breakdown.domain.usecase.FetchBillBreakdownUseCase
import io.jalvolia.core.bill_breakdown.domain.usecase.GetBillBreakdownUseCase
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.data.MarketPriceRepositoryImpl
import io.jalvolia.core.consumption.data.TemperatureRepositoryImpl
import io.jalvolia.core.consumption.data.BreakdownDataSourceImpl
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.usecase.*
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCaseImpl
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.features.toggle.Features
import io.jalvolia.testing.StandInBackend
import java.time.LocalDate
import java.lang.reflect.Proxy
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A period page's chart as UsageViewModel builds it, for Alva's location 1001 (electricity metered hourly). */
@RunWith(RobolectricTestRunner::class)
class UsageViewModelTest {
    private val backend = StandInBackend()
    private val db = backend.db
    private val source = LocationsDataSourceImpl(backend.api)
    private val locations = LocationRepositoryImpl(source, db.locationDAO(), db.locationDeviceDAO(), db.forecastDAO(), db.similarHomesDAO(), backend.prefs)
    /**
     * The app structure comes from the configuration bundled with the app. Features, tab config
     * and filters are all built from it.
     */
    private val appStructure = AppStructureRepositoryImpl.fromBundledConfig(EliqParser())

    @Before
    fun signIn() = runBlocking { locations.fetchLocations(backend.signIn("alva@example.com").id); Unit }

    @After
    fun close() = backend.close()

    // Stored electricity as the fuel repository reads it; nothing else of the repository is used.
    private val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FuelRepository::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as FuelRepository
    /**
     * Every FuelRepository call goes to the proxy, which throws UnsupportedOperationException
     * naming the method. getElectricity is the only exception: it returns the DAO's distinct rows
     * for the location, unit and resolution.
     */
    private val stored = object : FuelRepository by unused {
        override suspend fun getElectricity(locationId: Int, unit: ConsumptionUnit, resolution: Resolution) =
            db.electricityDAO().getElectricityDistinct(locationId, unit, resolution)
    }

    /**
     * The month test passes 4 and expects the month holding the last two of its inserted days, so
     * the month is counted from zero.
     */
    private fun viewModel(year: Int, month: Int?, period: InsightsPeriod, day: Int? = null): UsageViewModel {
        val fuel = GetFuelUseCaseImpl(stored, locations)
        val features = GetInsightsTabFeaturesUseCase(appStructure)
        val tabConfig = GetInsightsTabConfigUseCase(appStructure)
        val filters = InsightsFilterStatesImpl(tabConfig)
        val location = GetLocationUseCaseImpl(locations)
        val prices = MarketPriceRepositoryImpl(source, db.marketPriceDAO())
        val breakdowns = BreakdownRepositoryImpl(BreakdownDataSourceImpl(backend.api))
        // Consumption and production share the fuel use case and the tab features; the grid data
        // use case below combines them with imports and exports.
        val (consumption, production) = GetConsumptionDynamicUseCaseImpl(fuel, locations, features) to GetProductionDynamicUseCaseImpl(fuel, locations, features)
        val (imported, exported) = GetImportedUseCaseImpl(fuel) to GetExportedUseCaseImpl(fuel)
        val profiles = HomeProfileRepositoryImpl(
            HomeProfileDataSourceImpl(backend.api), backend.prefs, Features(backend.context), ShouldShowHomeWizardUseCase(appStructure),
            ShouldShowPersonalisedImagesUseCase(appStructure), location,
        )
        // The bill breakdown needs the location's billing account, which these pages don't read here.
        val noBills = object : GetBillBreakdownUseCase {
            // The flow completes without emitting, so no bill data ever reaches the view model.
            override fun getBillBreakdown(unit: ConsumptionUnit, date: LocalDate, insightsPeriod: InsightsPeriod) = emptyFlow<Nothing>()
        }
        val noBillFetch = object : FetchBillBreakdownUseCase {
            override suspend fun invoke(localDate: LocalDate, period: InsightsPeriod) = Unit
        }
        return UsageViewModel(
            year, month, day, period, GetConsumptionUseCaseImpl(fuel), consumption, production, imported, exported,
            GetSimilarHomesDataUseCaseImpl(locations), GetForecastUseCaseImpl(locations, features), GetImportPriceUseCaseImpl(prices, filters),
            GetTemperatureUseCaseImpl(TemperatureRepositoryImpl(source, db.temperatureDAO()), location), tabConfig,
            GetHighResolutionUseCaseImpl(locations, tabConfig), GetBreakdownUseCaseImpl(breakdowns, filters),
            FetchBreakdownUseCaseImpl(location, breakdowns, filters), GetDailyPriceCardDataUseCaseImpl(prices, filters), location, filters,
            profiles, FetchImportPriceUseCaseImpl(prices), noBillFetch, noBills, GetGridDataUseCase(consumption, production, imported, exported),
        )
    }

    /**
     * Midnight of the date in the device zone, the instant the inserted daily rows carry.
     */
    private fun day(date: LocalDate) = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())

    @Test
    fun monthPageChartsOnlyItsOwnDaysAndADayResolutionCountsAsSupportedForHourlyData() {
        val days = listOf(LocalDate.of(2025, 4, 30), LocalDate.of(2025, 5, 1), LocalDate.of(2025, 5, 2))
        // Rows go in for every unit, so whichever unit the view model reads finds them.
        ConsumptionUnit.values().forEach { unit ->
            db.electricityDAO().insertAll(days.mapIndexed { i, d -> Electricity(1000.0 * (i + 1), day(d), 1001, EntityType.CONSUMPTION, unit, Resolution.DAY) })
        }
        // Waits for consumption to be non-empty and for supportsResolution to be true.
        val shown = shownChart(viewModel(2025, 4, InsightsPeriod.MONTH)) { it.consumption.isNotEmpty() && it.supportsResolution }
        // The first row is dated before the month and must be left out.
        assertEquals(listOf(days[1], days[2]), shown.consumption.map { it.localDate })
        // Only the ratio is checked: 3000 over 2000 gives 1.5, so any scaling the view model
        // applies to the stored values does not matter.
        assertEquals(1.5, shown.consumption[1].consumption / shown.consumption[0].consumption, 1e-9)
        assertTrue(shown.supportsResolution)
        assertEquals(false, shown.noData)
    }

    @Test
    fun dayPageChartsEachHourAtItsHourOfTheDayFromMidnight() {
        // Midnight in the device zone, so hours 0 to 2 fall on the day being charted.
        val midnight = LocalDate.of(2025, 5, 1).atStartOfDay(ZoneId.systemDefault())
        ConsumptionUnit.values().forEach { unit ->
            db.electricityDAO().insertAll((0..2).map { h ->
                Electricity(1000.0 * (h + 1), Date.from(midnight.plusHours(h.toLong()).toInstant()), 1001, EntityType.CONSUMPTION, unit, Resolution.HOUR)
            })
        }
        val shown = shownChart(viewModel(2025, 4, InsightsPeriod.DAY, day = 1)) { it.consumption.isNotEmpty() }
        // Each point's index is its hour counted from midnight.
        assertEquals(listOf(0, 1, 2), shown.consumption.map { it.index })
    }

    private fun shownChart(page: UsageViewModel, ready: (ChartUsageDataWrapper) -> Boolean): ChartUsageDataWrapper {
        // The LiveData is observed forever because a LiveData only delivers updates while it has
        // an active observer.
        val chart = page.getUsageChartData()
        chart.observeForever {}
        // Runs up to 300 rounds of idling and 20 ms sleeps, about 6 seconds, and stops early once
        // ready passes.
        for (wait in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (chart.value?.let(ready) == true) break
            Thread.sleep(20)
        }
        // If the data never became ready, this returns the last value and the caller's assertions
        // fail; if no value ever arrived, it throws.
        return chart.value!!
    }
}
