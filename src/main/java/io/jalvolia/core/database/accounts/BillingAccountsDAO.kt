/*
 * Declares Room access to the BillingAccount table: a replacing bulk insert, a delete of every
 * row, and one full-table read offered both as a Flow that re-emits on table changes and as a
 * one-shot list.
 */
package io.jalvolia.core.database.accounts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow

@Dao
interface BillingAccountsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(accounts: List<BillingAccount>)

    @Query("SELECT * FROM BillingAccount")
    fun getBillingAccounts(): Flow<List<BillingAccount>>

    @Query("SELECT * FROM BillingAccount")
    fun getBillingAccountList(): List<BillingAccount>

    @Query("DELETE FROM BillingAccount")
    fun delete()
}
