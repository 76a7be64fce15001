/*
 * Builds one FuelData per emission from the current location's stored fuel rows, grouped by entity
 * type. Consumption, import and export come from rows stored under the location id, and production
 * from rows stored under the first PV system's id. The two reads are combined, so a change to
 * either re-emits. A new current location cancels the earlier reads through flatMapLatest.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelData
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.districtHeatingToDateMapList
import io.jalvolia.core.main_menu.ui.insights.electricityToDateMapList
import io.jalvolia.core.main_menu.ui.insights.gasToDateMapList
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
class GetFuelUseCaseImpl @Inject constructor(
    private val fuelRepository: FuelRepository,
    private val locationRepository: LocationRepository,
) : GetFuelUseCase {

    override fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<FuelData> = locationRepository.getCurrentLocationFlow().filterNotNull().flatMapLatest { location ->
        // Production is stored under the PV system's id (see FuelRepositoryImpl.storeEntity).
        val pvId = location.pv_systems?.firstOrNull()?.id
        // combine emits only once both sides have emitted; without a PV system the second side is
        // one empty map, so production stays empty and only the location's own rows drive updates.
        combine(
            rows(fuelType, location.id, unit, resolution, replaceNull),
            pvId?.let { rows(fuelType, it, unit, resolution, replaceNull) } ?: flowOf(emptyMap()),
        ) { own, pv ->
            FuelData(
                consumption = own[EntityType.CONSUMPTION].orEmpty(),
                production = pv[EntityType.PRODUCTION].orEmpty(),
                import = own[EntityType.IMPORT].orEmpty(),
                export = own[EntityType.EXPORT].orEmpty(),
            )
        }
    }

    /**
     * Each row is mapped on its own, from its own date: the stored rows of a series need not be
     * back to back (single days are fetched by date), so stepping from the first row would misdate
     * every row after a gap.
     */
    private fun rows(
        fuelType: FuelType,
        id: Int,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean,
    ): Flow<Map<EntityType?, List<ConsumptionDateMap>>> = flow {
        // Each fuel uses its own table and mapper; this when is an expression and must cover every
        // FuelType, so adding a fuel type needs a branch here.
        val series = when (fuelType) {
            FuelType.ELECTRICITY -> mapRows(fuelRepository.getElectricity(id, unit, resolution), { it.entityType }) {
                listOf(it).electricityToDateMapList(replaceNull)
            }
            FuelType.GAS -> mapRows(fuelRepository.getGas(id, unit, resolution), { it.entityType }) {
                listOf(it).gasToDateMapList(replaceNull)
            }
            FuelType.DISTRICT_HEATING -> mapRows(fuelRepository.getDistrictHeating(id, unit, resolution), { it.entityType }) {
                listOf(it).districtHeatingToDateMapList(replaceNull)
            }
        }
        // The rows flow is built lazily: the repository is queried only when the combined flow is
        // collected.
        emitAll(series)
    }

    /**
     * Rows sharing an entity type are joined in the repository's order; rows with a null entity
     * type form their own key, which FuelData never reads, so they are dropped.
     */
    private fun <T> mapRows(
        rows: Flow<List<T>>,
        entityType: (T) -> EntityType?,
        toDateMap: (T) -> List<ConsumptionDateMap>,
    ): Flow<Map<EntityType?, List<ConsumptionDateMap>>> =
        rows.map { list -> list.groupBy(entityType).mapValues { (_, group) -> group.flatMap(toDateMap) } }
}
