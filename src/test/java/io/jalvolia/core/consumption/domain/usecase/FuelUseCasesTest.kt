package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.DatePoint
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.testing.StandInBackend
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stored series read through the fuel use cases for the signed-in user's location 1001 (PV system 7001). */
@RunWith(RobolectricTestRunner::class)
class FuelUseCasesTest {
    private val backend = StandInBackend()
    private val dao = backend.db.electricityDAO()
    private val locations = with(backend.db) {
        LocationRepositoryImpl(LocationsDataSourceImpl(backend.api), locationDAO(), locationDeviceDAO(), forecastDAO(), similarHomesDAO(), backend.prefs)
    }

    // The rows are stored as FuelRepositoryImpl stores them; reading them is all this test needs of it.
    private val stored = object : FuelRepository {
        // Reads distinct rows for the location, unit and resolution from the same DAO the test
        // writes to.
        override suspend fun getElectricity(locationId: Int, unit: ConsumptionUnit, resolution: Resolution) =
            dao.getElectricityDistinct(locationId, unit, resolution)
        // Any call to these throws NotImplementedError, so a test passes only if the use cases
        // reach nothing but getElectricity.
        override suspend fun getGas(locationId: Int, unit: ConsumptionUnit, resolution: Resolution) = TODO()
        override suspend fun getDistrictHeating(locationId: Int, unit: ConsumptionUnit, resolution: Resolution) = TODO()
        override fun clearData() = TODO()
        override fun getFullDateTimeFormatter() = TODO()
        override fun getLastFetchedTimeStamp(locationId: Int, unit: ConsumptionUnit, fuelType: FuelType, resolution: Resolution) = TODO()
        override suspend fun fetchFuel(
            locationId: Int, pvId: Int?, fuelType: FuelType, entityType: EntityType, unit: ConsumptionUnit,
            resolution: Resolution, fromDate: LocalDateTime, toDate: LocalDateTime, daysLimit: Int?,
        ) = TODO()
    }
    private val fuel = GetFuelUseCaseImpl(stored, locations)

    @Before
    fun signIn() = runBlocking { locations.fetchLocations(backend.signIn("alva@example.com").id); Unit }

    @After
    fun close() = backend.close()

    /**
     * Builds the given hour in the system zone, so stored dates land on the same local day and
     * hour whatever zone the test runs in.
     */
    private fun at(day: LocalDate, hour: Int) = Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant())

    private fun store(id: Int, entity: EntityType, unit: ConsumptionUnit, resolution: Resolution, values: Map<Date, Double?>) =
        dao.insertAll(values.map { (date, value) -> Electricity(value, date, id, entity, unit, resolution) })

    @Test
    fun hoursAddUpPerDayWithAMissingHourLeftOutOrCountedAsZeroAndOnlyEnergyIsScaled() = runBlocking {
        val (first, later) = LocalDate.of(2025, 5, 3) to LocalDate.of(2025, 5, 9)
        // 48 hourly values of 100 plus the hour, with hour 5 of the first day null.
        val hours = listOf(first, later).flatMap { day -> (0 until 24).map { at(day, it) to if (day == first && it == 5) null else 100.0 + it } }.toMap()
        store(1001, EntityType.CONSUMPTION, ConsumptionUnit.ENERGY, Resolution.HOUR, hours)
        store(1001, EntityType.CONSUMPTION, ConsumptionUnit.COST, Resolution.HOUR, hours)
        val consumption = GetConsumptionUseCaseImpl(fuel)

        val energy = consumption(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.HOUR).first()
        val byDay = energy.groupBy { it.localDate }.mapValues { (_, day) -> day.sumOf { it.consumption } }
        assertEquals(listOf(first, later), byDay.keys.toList())
        // A full day is 24 times 100 plus the sum of 0 to 23, 2676, shown as 2.676, so energy is
        // divided by 1000; the first day lacks the 105 of hour 5, giving 2571 and 2.571.
        assertEquals(2.571, byDay.getValue(first), 1e-9)
        assertEquals(2.676, byDay.getValue(later), 1e-9)
        // 47, not 48: the null hour is left out.
        assertEquals(47, energy.size)

        val withZero = consumption(FuelType.ELECTRICITY, ConsumptionUnit.ENERGY, Resolution.HOUR, replaceNull = true).first()
        // With replaceNull the missing hour is there as 0.0, and the list still ends on the last
        // hour of the later day.
        assertEquals(0.0, withZero.single { it.date == at(first, 5) }.consumption, 0.0)
        assertEquals(at(later, 23), withZero.last().date)

        val cost = consumption(FuelType.ELECTRICITY, ConsumptionUnit.COST, Resolution.HOUR).first()
        // Cost rows hold the same numbers but are not divided by 1000.
        assertEquals(energy.map { it.consumption * 1000 }, cost.map { it.consumption })
    }

    @Test
    fun gridCardSplitsTheViewedMonthIntoProductionUseAndWhatWentToAndCameFromTheGrid() = runBlocking {
        val days = listOf(LocalDate.of(2025, 4, 30), LocalDate.of(2025, 5, 1), LocalDate.of(2025, 5, 2))
        fun daily(value: Double) = days.associate { at(it, 0) to value }
        store(1001, EntityType.CONSUMPTION, ConsumptionUnit.ENERGY, Resolution.DAY, daily(10_000.0))
        store(1001, EntityType.IMPORT, ConsumptionUnit.ENERGY, Resolution.DAY, daily(7_000.0))
        store(1001, EntityType.EXPORT, ConsumptionUnit.ENERGY, Resolution.DAY, daily(2_000.0))
        // Production is stored under 7001, not under the location, and still reaches the grid
        // card.
        store(7001, EntityType.PRODUCTION, ConsumptionUnit.ENERGY, Resolution.DAY, daily(5_000.0))
        val features = GetInsightsTabFeaturesUseCase(AppStructureRepositoryImpl.fromBundledConfig(EliqParser()))
        val grid = GetGridDataUseCase(
            GetConsumptionDynamicUseCaseImpl(fuel, locations, features), GetProductionDynamicUseCaseImpl(fuel, locations, features),
            GetImportedUseCaseImpl(fuel), GetExportedUseCaseImpl(fuel),
        )

        val may = grid(ConsumptionUnit.ENERGY, FuelType.ELECTRICITY, Resolution.DAY, DatePoint.from(2025, 4, null)).first()
        // Only May 1 and 2 count and April 30 is left out: production 2 times 5000 is 10,
        // consumption 2 times 10000 is 20, to grid 2 times 2000 is 4 and from grid 2 times 7000 is
        // 14, all divided by 1000.
        assertEquals(listOf(10.0, 20.0, 4.0, 14.0), listOf(may.production, may.consumption, may.toGrid, may.fromGrid))
        // Net production is 10 minus 20, and for these numbers 50 equals production over
        // consumption as a percentage.
        assertEquals(-10.0 to 50.0, may.netProduction to may.poweredBySolar)
    }

    @Test
    fun costShowsImportOnlyWhereTheTabHasTheImportFeatureAndEnergyShowsConsumption() = runBlocking {
        val day = LocalDate.of(2025, 5, 1)
        for (resolution in listOf(Resolution.DAY, Resolution.MONTH)) for (unit in listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)) {
            store(1001, EntityType.CONSUMPTION, unit, resolution, mapOf(at(day, 0) to 10_000.0))
            store(1001, EntityType.IMPORT, unit, resolution, mapOf(at(day, 0) to 7_000.0))
        }
        // The year tab (MONTH data) with IMPORT, the month tab (DAY data) without.
        val config = javaClass.getResource("/app_structure.json")!!.readText()
            .replace("""{"name": "unit_segment", "value": true}, {"name": "forecast", "value": true}]}""",
                """{"name": "unit_segment", "value": true}, {"name": "forecast", "value": true}, {"name": "import", "value": true}]}""")
        // If the replaced text is not found in the file, the config stays unchanged and the cost
        // check on MONTH fails.
        val features = GetInsightsTabFeaturesUseCase(AppStructureRepositoryImpl(EliqParser().parseItem(config)))
        val dynamic = GetConsumptionDynamicUseCaseImpl(fuel, locations, features)

        // Each series holds one stored day, so single() fails if the use case returns more or
        // fewer points.
        fun shown(unit: ConsumptionUnit, resolution: Resolution) = runBlocking { dynamic(FuelType.ELECTRICITY, unit, resolution, false).first().single().consumption }
        // Cost on the year tab, which has import, shows the 7000 import, while on the month tab it
        // shows the 10000 consumption.
        assertEquals(7_000.0, shown(ConsumptionUnit.COST, Resolution.MONTH), 0.0)
        assertEquals(10_000.0, shown(ConsumptionUnit.COST, Resolution.DAY), 0.0)
        // Energy shows consumption even where import is on, scaled to 10.
        assertEquals(10.0, shown(ConsumptionUnit.ENERGY, Resolution.MONTH), 0.0)
    }
}
