/*
 * Stores and reads temperature values keyed by location, date and resolution, with no unit or
 * entity type. Writes replace a row with the same key, and reads come sorted by date, either as a
 * live Flow, a Flow without repeats or a one-off list.
 */
package io.jalvolia.core.database.fuel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface TemperatureDao {

    /**
     * Only one row per location, date and resolution is kept; a repeat replaces the earlier value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg temperature: Temperature)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(temperature: List<Temperature>)

    @Delete
    fun delete(vararg dataPoint: Temperature)

    @Query("DELETE FROM Temperature")
    fun deleteAll()

    @Query("SELECT * FROM Temperature WHERE locationId LIKE :locationId and resolution LIKE :resolution ORDER by date")
    fun getTemperature(locationId: Int, resolution: Resolution): Flow<List<Temperature>>

    /** Emits only when the rows differ from the last emission, not on every write to the table. */
    fun getTemperatureDistinct(locationId: Int, resolution: Resolution): Flow<List<Temperature>> =
        getTemperature(locationId, resolution).distinctUntilChanged()

    @Query("SELECT * FROM Temperature WHERE locationId LIKE :locationId and resolution LIKE :resolution ORDER by date")
    fun getTemperatureList(locationId: Int, resolution: Resolution): List<Temperature>

    /**
     * Newest date with a non-null value, so trailing gaps do not count. Returns null if the
     * location has no reading at this resolution.
     */
    @Query("SELECT date FROM Temperature WHERE locationId LIKE :locationId and resolution LIKE :resolution and dataPoint IS NOT NULL ORDER by date DESC LIMIT 1")
    fun getToDate(locationId: Int, resolution: Resolution): Date?
}
