package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.core.connect_meter.data.EstimateDataSourceImpl
import io.jalvolia.core.connect_meter.data.EstimateRepositoryImpl
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCaseImpl
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.features.toggle.Features
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main screen shows the home-profile "saved"/"thanks" dialog for a ProgressCompleted result:
 * fetching and answering (Alva's heat-pump home, 1001) must not report one, the wizard's end must.
 */
@RunWith(RobolectricTestRunner::class)
class HomeProfileProgressTest {
    private val backend = StandInBackend()
    private val locations = with(backend.db) {
        LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs)
    }
    /**
     * The bundled app structure, parsed once, feeds every Should... and Get... use case below, so
     * they all see the same configuration.
     */
    private val appStructure = AppStructureRepositoryImpl.fromBundledConfig(EliqParser())
    private val getLocation = GetLocationUseCaseImpl(locations)
    private val features = Features(backend.context)
    private val profiles = HomeProfileRepositoryImpl(
        HomeProfileDataSourceImpl(backend.api), backend.prefs, features, ShouldShowHomeWizardUseCase(appStructure),
        ShouldShowPersonalisedImagesUseCase(appStructure), getLocation,
    )
    private val viewModel = HomeProfileViewModel(
        profiles, locations, FetchSimilarHomesDataUseCaseImpl(locations, GetInsightsCardsUseCase(appStructure)), getLocation,
        ShouldShowHomeWizardUseCase(appStructure),
        YearlyEstimateUseCaseImpl(EstimateRepositoryImpl(EstimateDataSourceImpl(backend.api), AnalyticsRepository(listOf())), locations),
        features,
    )

    @After
    fun close() = backend.close()

    @Test
    fun onlyTheWizardsEndReportsProgress() = runBlocking {
        // signIn returns the user whose id keys the location fetch. This must run before
        // getCurrentLocationFlow can emit a location.
        locations.fetchLocations(backend.signIn("alva@example.com").id)
        // first() suspends until the flow emits. The !! makes a missing current location fail the
        // test at this point rather than later.
        val home = locations.getCurrentLocationFlow().first()!!
        profiles.fetchHomeProfile(home, false)
        // Patching with a null value and an empty list stands for answering. Neither this nor the
        // fetch may turn the result into ProgressCompleted.
        profiles.patchHomeProfile(null, listOf())
        val loaded = viewModel.getHomeProfileResult().first()
        assertTrue(loaded is HomeProfileResult.Loaded && loaded.hasHeatPump)

        // Only this call may produce ProgressCompleted. If any other result arrives, the cast
        // below throws and the test fails.
        viewModel.setProgressStatus(true)
        val progress = viewModel.getHomeProfileResult().first() as HomeProfileResult.ProgressCompleted
        // Comparing pairs checks both fields in one assertion: the profile is completed and no
        // annual consumption is asked for.
        assertEquals(true to false, progress.isCompleted to progress.needsAnnualConsumption)
    }
}
