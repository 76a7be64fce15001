/*
 * Reads and writes the cached similar-homes rows through Room. Inserts replace any row with the
 * same date, location, unit, fuel and resolution, so fetching a period again overwrites the old
 * values. The filtered queries return Flows that re-emit whenever the table changes, and the
 * Distinct wrappers pass those Flows through distinctUntilChanged.
 */
package io.jalvolia.core.database.similarhomes

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface SimilarHomesDAO {

    /**
     * REPLACE means a row whose five key columns match an existing row overwrites it instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg shValue: SimilarHomes)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(shValues: List<SimilarHomes>)

    @Delete
    fun delete(vararg sh: SimilarHomes)

    /**
     * Removes every date of one series, the rows matching location, fuel, unit and resolution, and
     * leaves other series alone.
     */
    @Query("DELETE FROM similarHomes WHERE locationId LIKE :locationId and fuel LIKE :fuelType and unit LIKE :unit and resolution LIKE :resolution")
    fun deleteSimilarHomes(locationId: Int, fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution)

    @Query("DELETE FROM similarHomes")
    fun deleteAll()

    /**
     * Blocking one-shot read of every row, sorted by date; unlike the filtered queries it does not
     * observe later changes.
     */
    @Query("SELECT * FROM similarHomes ORDER by date")
    fun getAllSimilarHomes(): List<SimilarHomes>

    @Query("SELECT * FROM similarHomes WHERE locationId LIKE :locationId and fuel LIKE :fuelType and unit LIKE :unit and resolution LIKE :resolution ORDER by date")
    fun getSimilarHomes(locationId: Int, fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>>

    /**
     * Same as getSimilarHomes without the fuel filter, so rows of every fuel come back mixed
     * together in date order.
     */
    @Query("SELECT * FROM similarHomes WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution ORDER by date")
    fun getSimilarHomesAllFuels(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>>

    /** Emits only when the rows differ from the last emission, not on every write to the table. */
    fun getSimilarHomesDistinct(locationId: Int, fuelType: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>> =
        getSimilarHomes(locationId, fuelType, unit, resolution).distinctUntilChanged()

    /**
     * Same duplicate filtering as getSimilarHomesDistinct, applied to the all-fuels query.
     */
    fun getSimilarHomesAllFuelsDistinct(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<SimilarHomes>> =
        getSimilarHomesAllFuels(locationId, unit, resolution).distinctUntilChanged()
}
