package io.jalvolia.core.main_menu.ui.home.cards.consumption

import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.data.FuelRepositoryImpl
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCaseImpl
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.testing.StandInBackend
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home consumption card over what the fetch use cases bring from the backend stand-in into the database. */
@RunWith(RobolectricTestRunner::class)
class ConsumptionCardTest {
    // Its data ends mid last month: the card shows only data of the last six months.
    private val backend = StandInBackend(LocalDate.now().minusMonths(1).withDayOfMonth(15).atTime(12, 0))

    @After
    fun close() = backend.close()

    @Test
    fun cardSumsThisMonthAndComparesItWithItsForecastAndSimilarHomes() = runBlocking {
        // One repository instance is shared by the fetch use cases and the card's use cases, so
        // the card reads what the fetches stored.
        val locations = with(backend.db) {
            LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs)
        }
        val structure = AppStructureRepositoryImpl.fromBundledConfig(EliqParser())
        // The insights-tab features are passed to both the forecast fetch and the forecast read.
        val features = GetInsightsTabFeaturesUseCase(structure)
        val fuelRepo = with(backend.db) { FuelRepositoryImpl(LocationsDataSourceImpl(backend.api), electricityDAO(), gasDAO(), districtHeatingDAO()) }
        // Sign-in must come first, because its user id keys the location fetch, and the current
        // location exists only after that fetch.
        locations.fetchLocations(backend.signIn("alva@example.com").id)
        val location = locations.getCurrentLocationFlow().first()!!
        // The use case is called as a function, storing the location's electricity readings
        // through the three fuel DAOs.
        with(backend.db) { FetchFuelUseCaseImpl(fuelRepo, structure, electricityDAO(), gasDAO(), districtHeatingDAO()) }(location, FuelType.ELECTRICITY)
        FetchForecastUseCaseImpl(locations, features)(location)
        FetchSimilarHomesDataUseCaseImpl(locations, GetInsightsCardsUseCase(structure))(location)

        // Emissions that are still loading are skipped, so the assertions see the card's finished
        // data.
        val card = GetConsumptionCardDataUseCaseImpl(
            GetForecastUseCaseImpl(locations, features), GetConsumptionUseCaseImpl(GetFuelUseCaseImpl(fuelRepo, locations)),
            GetSimilarHomesDataUseCaseImpl(locations), GetLocationUseCaseImpl(locations),
        )().first { !it.loading }
        // The stand-in's own sums: this month and last month's same days, the rest of this month a year ago, similar homes' month.
        val elec = io.jalvolia.eliqmodels.fuel.FuelType.ELECTRICITY
        // The end of the location's electricity data, which the card treats as "now".
        val to = location.getFuel(FuelType.ELECTRICITY)!!.consumption!!.to!!
        // The start of that month at midnight. If to is the 15th at noon, month is the 1st at
        // 00:00.
        val month = to.toLocalDate().withDayOfMonth(1).atStartOfDay()
        // Asks for one MONTH-resolution bucket, and single() fails unless exactly one comes back.
        // The value is divided by 1000 to match the card's figures.
        suspend fun used(from: LocalDateTime, until: LocalDateTime) =
            backend.api.getLocationConsumption(1001, elec, ConsumptionUnit.ENERGY, Resolution.MONTH, from, until, false).body()!!.data.single()!! / 1000
        // The end is the start of the day after to, so in the example the sum covers the 1st
        // through the whole of the 15th.
        val thisMonth = used(month, to.toLocalDate().plusDays(1).atStartOfDay())
        // The same days one month earlier, from the 1st through the 15th, are the base for the
        // change.
        val lastMonth = used(month.minusMonths(1), to.toLocalDate().minusMonths(1).plusDays(1).atStartOfDay())
        // The forecast runs from one second before to up to the next month's start, and is
        // compared without dividing by 1000.
        val forecast = backend.api.getLocationForecast(1001, elec, "energy", "month", to.minusSeconds(1), month.plusMonths(1)).body()!!.data.single()!!
        // Similar homes are summed from the month's start to to, and divided by 1000 like the
        // user's use.
        val similar = backend.api.getSimilarHomesConsumptionAsync(1001, elec, "energy", "month", month, to).body()!!.data.single()!! / 1000

        // A tolerance of 1e-3 absorbs floating-point differences between the two sums.
        assertEquals(thisMonth, card.energyData!!.consumption, 1e-3)
        // The same Utilities function computes the expected change from last month to this month,
        // so rounding matches exactly.
        assertEquals(Utilities.getPercentChange(lastMonth, thisMonth), card.energyChangePercent)
        assertEquals(forecast, card.energyForecast!!, 1e-3)
        assertEquals(Utilities.getPercentChange(similar, thisMonth), card.energySimilarHomesPercent)
    }
}
