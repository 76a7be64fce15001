/*
 * Saves location devices, looks up one device by location and fuel, and clears them all.
 */
package io.jalvolia.core.database.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.location.LocationDevice

@Dao
interface LocationDeviceDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(devices: List<LocationDevice>)

    /**
     * The first device matching both location and fuel, or null when none does.
     */
    @Query("SELECT * FROM LocationDevice WHERE location_id = :locationId AND fuel = :fuel LIMIT 1")
    fun getLocationDevice(locationId: Int, fuel: String): LocationDevice?

    @Query("DELETE FROM LocationDevice")
    fun deleteLocationDevices()
}
