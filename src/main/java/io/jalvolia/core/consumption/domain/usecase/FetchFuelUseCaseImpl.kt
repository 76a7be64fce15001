/*
 * Loads a location's fuel series into local storage by asking the repository to fetch each entity
 * kind (consumption, production, export, import) that the location's fuel metadata declares. For
 * each entity, every requested unit is paired with the day and month resolutions that the
 * metadata's resolution allows. A fetch is skipped when the matching DAO already returns rows for
 * that combination, so the DAOs act as a cache check before each repository call. Production can
 * also get one high-resolution fetch covering the last week.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import javax.inject.Inject

class FetchFuelUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository,
    private val appStructureRepo: AppStructureRepository,
    private val electricityDAO: ElectricityDAO,
    private val gasDAO: GasDAO,
    private val districtHeatingDAO: DistrictHeatingDAO,
) : FetchFuelUseCase {

    override suspend operator fun invoke(location: Location, fuelType: FuelType) {
        // If the location has no metadata for this fuel type, nothing is fetched.
        val fuelData = location.getFuel(fuelType) ?: return

        // Each entity present in the metadata is fetched in turn, and absent ones are skipped.
        fuelData.consumption?.let { fetchFuelEntity(it, EntityType.CONSUMPTION, location, fuelType) }

        fuelData.production?.let { fetchFuelEntity(it, EntityType.PRODUCTION, location, fuelType) }

        fuelData.exported?.let { fetchFuelEntity(it, EntityType.EXPORT, location, fuelType) }

        fuelData.imported?.let { fetchFuelEntity(it, EntityType.IMPORT, location, fuelType) }
    }

    private suspend fun fetchFuelEntity(
        fuelData: FuelMetaData,
        entityType: EntityType,
        location: Location,
        fuelType: FuelType,
    ) {
        // Missing unit metadata means both cost and energy are fetched.
        val fetchUnits = fuelData.units ?: listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
        val resolution = fuelData.resolution

        // A resolution is kept only when the metadata resolution's order is at most its own. A
        // source coarser than DAY but not coarser than MONTH therefore yields MONTH alone.
        val interestedResolutions = listOfNotNull(
            Resolution.DAY.takeIf { resolution.order <= it.order },
            Resolution.MONTH.takeIf { resolution.order <= it.order },
        )

        // The first PV system's id is passed only for production. For every other entity this is
        // null.
        val systemId =
            location.pv_systems?.firstOrNull()
                ?.id.takeIf { entityType == EntityType.PRODUCTION }

        // This reads the electricity production resolution whatever fuelType is.
        val highResolution = if (entityType == EntityType.PRODUCTION) calcProdHighResolution(location) else null
        // Without a start in the metadata, the range starts on day one of the previous month and
        // keeps the current time of day. For example, 15 March 10:30 gives 1 February 10:30.
        val from = fuelData.from ?: LocalDateTime.now().minusMonths(1).withDayOfMonth(1)

        fetchUnits.forEach { unit ->
            interestedResolutions.forEach { currentResolution ->
                if (shouldFetch(location.id, unit, currentResolution, fuelType, entityType)) {
                    // The end date is computed per resolution, so MONTH can extend past the
                    // day-based end.
                    val to = calculateToDate(fuelData, currentResolution)

                    fuelRepo.fetchFuel(
                        locationId = location.id,
                        pvId = systemId,
                        fuelType = fuelType,
                        entityType = entityType,
                        unit = unit,
                        resolution = currentResolution,
                        fromDate = from,
                        toDate = to,
                    )
                }
            }

            // The high-resolution fetch is repeated for each unit and uses the same empty-cache
            // check as the other resolutions.
            if (highResolution != null && shouldFetch(location.id, unit, highResolution, fuelType, entityType)) {
                // High resolution data is only fetched for the last days up to tomorrow
                val highFrom = LocalDateTime.now().minusDays(6).withHour(0).withMinute(0).withSecond(0)
                val highTo = LocalDateTime.now().plusDays(1)
                fuelRepo.fetchFuel(
                    locationId = location.id,
                    pvId = systemId,
                    fuelType = fuelType,
                    entityType = entityType,
                    unit = unit,
                    resolution = highResolution,
                    fromDate = highFrom,
                    toDate = highTo,
                )
            }
        }
    }

    /**
     * Returns a sub-hour resolution only when the PV cards include USAGE. TENTH_HOUR is tested
     * first, so the finer resolution wins when the metadata allows both.
     */
    private fun calcProdHighResolution(location: Location): Resolution? {
        val resolution = location.fuels?.electricity?.production?.resolution ?: return null
        val hasUsagePage = appStructureRepo.getPVCards().contains(PVCard.USAGE)

        return when {
            hasUsagePage && resolution.order <= Resolution.TENTH_HOUR.order -> Resolution.TENTH_HOUR
            hasUsagePage && resolution.order <= Resolution.FOURTH_HOUR.order -> Resolution.FOURTH_HOUR
            else -> null
        }
    }

    /**
     * For MONTH, the end becomes the first day of the month after `to` and keeps its time, so 20
     * March gives 1 April. Any other resolution ends one day after `to`.
     */
    private fun calculateToDate(fuelData: FuelMetaData, resolution: Resolution): LocalDateTime {
        val defaultTo = fuelData.to ?: LocalDateTime.now()
        return if (resolution == Resolution.MONTH) {
            defaultTo
                .plusMonths(1)
                .withDayOfMonth(1)
        } else {
            defaultTo.plusDays(1)
        }
    }

    /**
     * Returns true when the DAO holds no rows for this location, unit, resolution and entity. Fuel
     * types without a DAO branch always return true.
     */
    private fun shouldFetch(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        fuelType: FuelType,
        entityType: EntityType,
    ): Boolean {
        return when (fuelType) {
            FuelType.ELECTRICITY -> electricityDAO.getElectricityList(
                locationId = locationId,
                consumptionUnit = unit,
                resolution = resolution,
                entityType = entityType,
            ).isEmpty()
            FuelType.DISTRICT_HEATING -> districtHeatingDAO.getDistrictHeatingList(
                locationId = locationId,
                consumptionUnit = unit,
                resolution = resolution,
                entityType = entityType,
            ).isEmpty()
            FuelType.GAS -> gasDAO.getGasList(
                locationId = locationId,
                consumptionUnit = unit,
                resolution = resolution,
                entityType = entityType,
            ).isEmpty()

            else -> true
        }
    }
}
