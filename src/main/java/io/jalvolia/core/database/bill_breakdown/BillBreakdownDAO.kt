/*
 * Declares Room access to stored BillBreakdownData rows: a replacing insert, a delete of every
 * row, a full read, and a lookup by billing account, date and insights period, both one-shot and
 * as a Flow.
 */
package io.jalvolia.core.database.bill_breakdown

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface BillBreakdownDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(billBreakdown: BillBreakdownData)

    /**
     * Removes every row, whatever its account or period.
     */
    @Query("DELETE FROM BillBreakdownData")
    fun delete()

    @Query("SELECT * FROM BillBreakdownData")
    fun getAll(): Array<BillBreakdownData>

    /**
     * LIMIT 1 returns at most the first matching row. With no match the result is null, and the
     * Flow form emits null.
     */
    @Query("SELECT * FROM BillBreakdownData WHERE billingAccountId = :billingAccountId AND date = :date AND insightsPeriod = :insightsPeriod LIMIT 1")
    fun getBillBreakdown(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): BillBreakdownData?

    @Query("SELECT * FROM BillBreakdownData WHERE billingAccountId = :billingAccountId AND date = :date AND insightsPeriod = :insightsPeriod LIMIT 1")
    fun getBillBreakdownFlow(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData?>

    /** Emits only when the row differs from the last emission. */
    fun getBillBreakdownFlowDistinct(billingAccountId: String, date: String, insightsPeriod: InsightsPeriod): Flow<BillBreakdownData?> =
        getBillBreakdownFlow(billingAccountId, date, insightsPeriod).distinctUntilChanged()
}
