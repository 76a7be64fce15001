/*
 * Declares Room access to Forecast rows: a replacing bulk insert, a delete of every row, and a
 * date-ordered Flow for one location, fuel, unit and resolution.
 */
package io.jalvolia.core.database.forecast

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow

@Dao
interface ForecastDAO {

    /**
     * A row with an existing primary key replaces the stored forecast value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(forecast: List<Forecast>)

    @Query("SELECT * FROM Forecast WHERE locationId = :locationId AND fuel = :fuel AND unit = :unit AND resolution = :resolution ORDER BY date")
    fun getForecast(locationId: Int, fuel: FuelType, unit: ConsumptionUnit, resolution: Resolution): Flow<List<Forecast>>

    @Query("DELETE FROM Forecast")
    fun deleteAll()
}
