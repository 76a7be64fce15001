package io.jalvolia.core.database.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(locations: List<Location>)

    @Query("SELECT * FROM Location")
    fun getAllLocations(): Array<Location>

    @Query("SELECT * FROM Location")
    fun getLocationsFlow(): Flow<Array<Location>>

    /** The id of the location flagged current, or null when none is. */
    @Query("SELECT id FROM Location WHERE current = 1 LIMIT 1")
    fun getCurrentLocationId(): Int?

    @Query("DELETE FROM Location")
    fun deleteLocations()

    /** Replaces the stored locations in one transaction, so no reader sees none in between. */
    @Transaction
    fun replaceLocations(locations: List<Location>) {
        deleteLocations()
        insertAll(locations)
    }

    /** Flags the location with this id current and every other one not. */
    @Query("UPDATE Location SET current = (id = :locationId)")
    fun setCurrentLocation(locationId: Int)
}
