/*
 * Fills the local fuel tables for a location over a range, fetching only series that are not yet
 * complete. For each series the fuel's metadata lists, in each unit, it checks the matching DAO
 * for a value at the range's last step and asks FuelRepository to fetch only when none is found.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.toLegacyDate
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Takes one DAO per fuel so it can check what is cached before fetching; metadata without units is
 * checked in COST and ENERGY.
 */
class FetchFuelByDateUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository,
    private val electricityDAO: ElectricityDAO,
    private val gasDAO: GasDAO,
    private val districtHeatingDAO: DistrictHeatingDAO,
) : FetchFuelByDateUseCase {

    /**
     * Fetches every series the location has for the fuel (consumption, production, import,
     * export) in each of its units. A series whose last step of the range is already stored with
     * a value is complete and not fetched again.
     */
    override suspend fun invoke(location: Location, fuelType: FuelType, from: LocalDateTime, to: LocalDateTime, resolution: Resolution) {
        // A location without this fuel fetches nothing.
        val fuel = location.getFuel(fuelType) ?: return
        // Only the first PV system is used, both as the id for production checks and as the pvId
        // passed to every fetch.
        val pvId = location.pv_systems?.firstOrNull()?.id
        listOf(
            EntityType.CONSUMPTION to fuel.consumption,
            EntityType.PRODUCTION to fuel.production,
            EntityType.IMPORT to fuel.imported,
            EntityType.EXPORT to fuel.exported,
        ).forEach { (entityType, meta: FuelMetaData?) ->
            meta ?: return@forEach
            // Production rows are stored under the PV system's id.
            val id = if (entityType == EntityType.PRODUCTION) pvId ?: return@forEach else location.id
            (meta.units ?: listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)).forEach { unit ->
                if (!isStored(fuelType, id, unit, resolution, entityType, lastStep(to, resolution))) {
                    // The fetch always gets location.id, even for production, whose stored check
                    // uses pvId instead.
                    fuelRepo.fetchFuel(location.id, pvId, fuelType, entityType, unit, resolution, from, to)
                }
            }
        }
    }

    /**
     * Steps one resolution back from to; with a one-day step and to at midnight, the previous
     * midnight is checked.
     */
    private fun lastStep(to: LocalDateTime, resolution: Resolution) = Calendar.getInstance().apply {
        time = to.toLegacyDate()
        val (field, amount) = calculateCalendarStepSize(resolution)
        add(field, -amount)
    }.time

    /**
     * A series counts as stored only if some row at that date has a non-null dataPoint, so rows
     * without values lead to another fetch.
     */
    private fun isStored(
        fuelType: FuelType, id: Int, unit: ConsumptionUnit, resolution: Resolution, entityType: EntityType, date: Date,
    ): Boolean = when (fuelType) {
        // The when is used as a value, so a FuelType added later needs its own branch here.
        FuelType.ELECTRICITY -> electricityDAO.getDataByDate(id, unit, resolution, entityType, date).any { it.dataPoint != null }
        FuelType.GAS -> gasDAO.getDataByDate(id, unit, resolution, entityType, date).any { it.dataPoint != null }
        FuelType.DISTRICT_HEATING -> districtHeatingDAO.getDataByDate(id, unit, resolution, entityType, date).any { it.dataPoint != null }
    }
}
