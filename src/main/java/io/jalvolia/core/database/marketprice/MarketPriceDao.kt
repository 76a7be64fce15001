/*
 * Caches market price summaries per location, resolution and date range, with insert, exact lookup
 * and a full clear.
 */
package io.jalvolia.core.database.marketprice

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

@Dao
interface MarketPriceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(summary: MarketPriceSummaryCache)

    /**
     * Hits only when all four values match exactly; a range with a different from or to date
     * misses and returns null.
     */
    @Query("SELECT * FROM MarketPriceSummaryCache WHERE locationId = :locationId AND resolution = :resolution AND fromDate = :fromDate AND toDate = :toDate LIMIT 1")
    fun getSummary(locationId: Int, resolution: Resolution, fromDate: Date, toDate: Date): MarketPriceSummaryCache?

    @Query("DELETE FROM MarketPriceSummaryCache")
    fun deleteAll()
}
