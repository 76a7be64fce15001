/*
 * Stores and reads electricity series values in the electricity table, keyed by location, entity
 * type, date, unit and resolution as declared on Electricity. Writes replace a row with the same
 * key, and list reads come back sorted by date. The Flow query emits again as the table changes,
 * and getElectricityDistinct drops emissions that equal the previous one.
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
interface ElectricityDAO {

    /**
     * A value whose key is already stored overwrites the old row, so data fetched again refreshes
     * a date instead of duplicating it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg electricity: Electricity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(electricity: List<Electricity>)

    @Delete
    fun delete(vararg dataPoint: Electricity)

    @Query("DELETE FROM electricity")
    fun deleteAll()

    /**
     * There is no entity type filter, so rows of different entity types for this location, unit
     * and resolution all come back, interleaved in date order.
     */
    @Query("SELECT * FROM electricity WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution ORDER by date")
    fun getElectricity(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<Electricity>>

    /** Emits only when the rows differ from the last emission, not on every write to the table. */
    fun getElectricityDistinct(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Flow<List<Electricity>> =
        getElectricity(locationId, unit, resolution).distinctUntilChanged()

    @Query("SELECT * FROM electricity WHERE locationId LIKE :locationId and unit LIKE :consumptionUnit and resolution LIKE :resolution and entityType LIKE :entityType ORDER by date")
    fun getElectricityList(locationId: Int, consumptionUnit: ConsumptionUnit, resolution: Resolution, entityType: EntityType): List<Electricity>

    @Query("SELECT * FROM electricity WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution and entityType LIKE :entityType and date LIKE :date ORDER by date")
    fun getDataByDate(locationId: Int, unit: ConsumptionUnit, resolution: Resolution, entityType: EntityType, date: Date): List<Electricity>

    /**
     * Latest date that holds a reading, skipping trailing null values: readings on the 1st and 2nd
     * and a null on the 3rd give the 2nd. Returns null when no reading exists.
     */
    @Query("SELECT date FROM electricity WHERE locationId LIKE :locationId and unit LIKE :unit and resolution LIKE :resolution and dataPoint IS NOT NULL ORDER by date DESC LIMIT 1")
    fun getToDate(locationId: Int, unit: ConsumptionUnit, resolution: Resolution): Date?
}
