/*
 * Declares Room access to stored DistrictHeating series: single or bulk inserts that replace rows
 * with the same key, deletes, and date-ordered reads filtered by location, unit and resolution,
 * optionally narrowed by entity type and date. Reads come either as a Flow that re-emits on table
 * changes or as a one-shot list.
 */
package io.jalvolia.core.database.fuel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface DistrictHeatingDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg districtHeating: DistrictHeating)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(districtHeating: List<DistrictHeating>)

    /**
     * Removes the rows whose primary key (locationId, entityType, date, unit and resolution)
     * matches one of the given items; other fields are ignored.
     */
    @Delete
    fun delete(vararg dataPoint: DistrictHeating)

    /**
     * SQLite table names ignore case, so districtHeating names the DistrictHeating entity's table.
     */
    @Query("DELETE FROM districtHeating")
    fun deleteAll()

    /**
     * There is no entityType filter, so every entity type for the location comes back interleaved
     * by date.
     */
    @Query("SELECT * FROM districtHeating WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution ORDER by date")
    fun getDistrictHeating(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<DistrictHeating>>

    /** Emits only when the rows differ from the last emission, not on every write to the table. */
    fun getDistrictHeatingDistinct(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<DistrictHeating>> =
        getDistrictHeating(locationId, unit, resolution).distinctUntilChanged()

    @Query("SELECT * FROM districtHeating WHERE locationId LIKE :locationId and unit LIKE :consumptionUnit and resolution LIKE :resolution and entityType LIKE :entityType ORDER by date")
    fun getDistrictHeatingList(locationId: Int, consumptionUnit: ConsumptionUnit, resolution: Resolution, entityType: EntityType): List<DistrictHeating>

    @Query("SELECT * FROM districtHeating WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution and entityType LIKE :entityType and date LIKE :date ORDER by date")
    fun getDataByDate(locationId: Int, unit: ConsumptionUnit, resolution: Resolution, entityType: EntityType, date: Date): List<DistrictHeating>
}
