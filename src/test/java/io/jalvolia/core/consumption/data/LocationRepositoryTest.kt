/*
 * Fetches two locations for a user, checks which one is current and that the location flows are
 * shared, then selects the other location and checks that the choice holds over a refetch and
 * triggers one refresh.
 */
package io.jalvolia.core.consumption.data

import io.jalvolia.core.base.selectLocation
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.main_menu.ui.home.model.LocationsResult
import io.jalvolia.testing.StandInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Selecting another of the user's locations, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationRepositoryTest {
    private val backend = StandInBackend()
    private val repository = with(backend.db) {
        LocationRepositoryImpl(
            LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs,
        )
    }
    private val locations = GetLocationUseCaseImpl(repository)
    private var refreshes = 0
    /**
     * Counts invoke calls so the test can see selectLocation ask for exactly one data refresh.
     */
    private val refresh = object : RefreshDataUseCase {
        override suspend fun invoke() {
            refreshes++
        }

        override suspend fun clearCache() = Unit
    }

    @After
    fun close() = backend.close()

    @Test
    fun selectedLocationBecomesCurrentAndStaysSoOverAFetch() = runBlocking {
        val user = backend.signIn("gustav@example.com")
        val fetched = repository.fetchLocations(user.id) as LocationsResult.Success
        // 1002 comes back current and 1003 not, so there is a second location to switch to.
        assertEquals(listOf(1002 to true, 1003 to false), fetched.locations.map { it.id to it.current })
        assertTrue(locations.hasMultipleLocationsFlow.first())
        // Composables collect these as they recompose: each call hands out the same flow.
        assertSame(locations.getAllLocationsFlow(), locations.getAllLocationsFlow())
        assertSame(locations.getCurrentLocationFlow(), locations.getCurrentLocationFlow())
        assertSame(locations.hasMultipleLocationsFlow, locations.hasMultipleLocationsFlow)

        // Selecting 1 picks 1003, the second of the fetched locations.
        selectLocation(refresh, locations, 1)
        assertEquals(1003, locations.getCurrentLocationFlow().first()?.id)
        assertEquals(1, refreshes)

        repository.fetchLocations(user.id)
        // The refetch does not reset the current location back to 1002.
        assertEquals(1003, locations.getCurrentLocation()?.id)
    }
}
