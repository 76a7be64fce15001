package io.jalvolia.core.consumption.domain.usecase

import android.os.Looper
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.core.consumption.data.BreakdownDataSourceImpl
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl
import io.jalvolia.core.main_menu.ui.insights.BreakdownResult
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.breakdown.BreakdownErrorCode
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.features.toggle.Features
import io.jalvolia.testing.StandInBackend
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forecasts, similar homes and breakdowns of Gustav's location 1002 (electricity and gas), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InsightsDataTest {
    private val backend = StandInBackend()
    private val locations = with(backend.db) {
        LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs)
    }
    private val appStructure = AppStructureRepositoryImpl.fromBundledConfig(EliqParser())
    private val features = GetInsightsTabFeaturesUseCase(appStructure)

    @Before
    fun signIn() = runBlocking { locations.fetchLocations(backend.signIn("gustav@example.com").id); Unit }

    @After
    fun close() = backend.close()

    /**
     * Fails with a null pointer if signIn set no current location.
     */
    private fun location() = runBlocking { locations.getCurrentLocationFlow().first()!! }

    @Test
    fun forecastsAreKeptForTheTabsThatShowThemAndSimilarHomesPerFuel() = runBlocking {
        // Forecasts are fetched once for the location, and what each resolution then gets is read
        // back below.
        FetchForecastUseCaseImpl(locations, features)(location())
        val forecast = GetForecastUseCaseImpl(locations, features)
        // The month tab (DAY steps) and the year tab (MONTH steps) show a forecast, the day tab none.
        assertTrue(forecast(FuelType.ELECTRICITY, ConsumptionUnit.COST, Resolution.DAY).first().isNotEmpty())
        assertTrue(forecast(FuelType.GAS, ConsumptionUnit.ENERGY, Resolution.MONTH).first().isNotEmpty())
        // The hour data of the day tab has no forecast, so the list is empty.
        assertEquals(0, forecast(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.HOUR).first().size)

        FetchSimilarHomesDataUseCaseImpl(locations, GetInsightsCardsUseCase(appStructure))(location())
        val similar = GetSimilarHomesDataUseCaseImpl(locations)
        val electricity = similar(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.MONTH).first()
        // Electricity has no error and 12 points for the month resolution.
        assertEquals(SimilarHomesErrorStatus.NO_ERROR to 12, electricity.error to electricity.data.size)
        // No other home heats with gas.
        assertEquals(SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS, similar(FuelType.GAS, ConsumptionUnit.COST, Resolution.MONTH).first().error)
    }

    // BreakdownRepositoryImpl hands its results over on the main thread, so the test's main looper must run meanwhile.
    private fun <T> whileMainRuns(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // Idles the main looper until the IO coroutine is done, so main-thread posts the block
        // waits on can run; a block that never completes keeps this loop going.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        // await returns the result or rethrows the block's failure.
        return runBlocking { result.await() }
    }

    @Test
    fun breakdownFailuresAreReportedWithTheirCodeUntilTheHomeProfileHasTheHouseType() {
        val breakdowns = BreakdownRepositoryImpl(BreakdownDataSourceImpl(backend.api))
        fun breakdown(month: LocalDate): BreakdownResult? {
            val start = month.atStartOfDay()
            // Start goes in twice and the end is one month on; getEntity then reads the entry for
            // the same start, unit, fuel and period.
            whileMainRuns { breakdowns.fetchBreakdown(1002, ConsumptionUnit.ENERGY, FuelType.ELECTRICITY, InsightsPeriod.MONTH, start, start, start.plusMonths(1)) }
            return breakdowns.getEntity(start, ConsumptionUnit.ENERGY, FuelType.ELECTRICITY, InsightsPeriod.MONTH).value
        }
        val (may, june) = LocalDate.of(2025, 5, 1) to LocalDate.of(2025, 6, 1)
        // Without a house type in the home profile, May's breakdown fails with this code.
        assertEquals(BreakdownErrorCode.HOUSE_TYPE_REQUIRED_FOR_EUC, (breakdown(may) as BreakdownResult.Error).error.code)

        val profiles = HomeProfileRepositoryImpl(
            HomeProfileDataSourceImpl(backend.api), backend.prefs, Features(backend.context), ShouldShowHomeWizardUseCase(appStructure),
            ShouldShowPersonalisedImagesUseCase(appStructure), GetLocationUseCaseImpl(locations),
        )
        // Setting house_type to villa is what lets the May breakdown through below.
        whileMainRuns { profiles.patchHomeProfile(location(), listOf(PatchHomeProfile(path = "house_type", value = "villa"))) }
        // The patch leaves the profile without a heat pump.
        assertEquals(false, runBlocking { profiles.getResultStatus().first() }.hasHeatPump)

        // The same May request now succeeds with four parts.
        assertEquals(4, (breakdown(may) as BreakdownResult.Success).data.breakdown.size)
        // June still fails after the house type is set, with a different code.
        assertEquals(BreakdownErrorCode.EUC_FOR_CURRENT_MONTH_IS_NOT_SUPPORTED, (breakdown(june) as BreakdownResult.Error).error.code)
    }
}
