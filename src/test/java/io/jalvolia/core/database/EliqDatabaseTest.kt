/*
 * Exercises the app's SQLite database, opened through EliqDatabase.getInstance under Robolectric,
 * in three ways: writing and reading an hourly electricity series and the user row, emptying every
 * table with clearAllData, and opening a hand-built version 7 file that has to be migrated. Each
 * test assigns db itself before its first use, and close() in @After closes whichever instance
 * that test opened. The migration test deletes the named file first and writes the old schema by
 * hand, so getInstance meets that schema on disk.
 */
package io.jalvolia.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.R
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.database.fuel.Temperature
import io.jalvolia.core.database.marketprice.MarketPriceSummaryCache
import io.jalvolia.core.database.similarhomes.SimilarHomes
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit.ENERGY
import io.jalvolia.eliqmodels.fuel.FuelType.ELECTRICITY
import io.jalvolia.eliqmodels.insights.Resolution.HOUR
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.location.PvSystem
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EliqDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * lateinit because the migration test must write its old-schema file before getInstance opens
     * it; if a test fails before assigning it, close() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: EliqDB
    /**
     * Milliseconds in one hour; it spaces the series' timestamps one hour apart.
     */
    private val hour = 3_600_000L

    @After
    fun close() = db.close()

    @Test
    fun storesAHourSeriesAndTheUserAndReadsThemBack() {
        db = EliqDatabase.getInstance(context)
        val dao = db.electricityDAO()
        // Four hourly points for id 7 at 0, 1, 2 and 3 h, with values 0.0, 1.5 and 3.0 and a null
        // reading for the fourth.
        val series = (0..3).map { Electricity(if (it < 3) it * 1.5 else null, Date(it * hour), 7, EntityType.CONSUMPTION, ENERGY, HOUR) }
        // Inserted in reverse, so the list equality below shows that the query returns rows sorted
        // by ascending date, not in insertion order.
        dao.insertAll(series.reversed())
        // Same id, date and unit but PRODUCTION: it must neither replace the consumption row at
        // hour 0 nor appear in the CONSUMPTION query.
        dao.insert(Electricity(9.0, Date(0), 7, EntityType.PRODUCTION, ENERGY, HOUR))
        // Re-inserting hour 1 with 2.0 replaces the old row instead of adding a second one, as the
        // expected list shows.
        dao.insert(series[1].copy(dataPoint = 2.0))

        val expected = series.toMutableList().apply { set(1, series[1].copy(dataPoint = 2.0)) }
        assertEquals(expected, dao.getElectricityList(7, consumptionUnit = ENERGY, resolution = HOUR, entityType = EntityType.CONSUMPTION))
        // Five rows: four consumption points plus the production point, since this query filters
        // on id, unit and resolution but not on entity type.
        assertEquals(5, runBlocking { dao.getElectricityDistinct(7, ENERGY, HOUR).first() }.size)
        // The expected to-date is 2 h even though a row exists at 3 h, whose reading is null.
        assertEquals(Date(2 * hour), dao.getToDate(7, ENERGY, HOUR))

        db.userDao().insertUser(UserModel(3, null, "sv", null))
        // The second insert for user 3 replaces the first, so getUser returns the later, fuller
        // row.
        db.userDao().insertUser(UserModel(3, "Ann", "sv", "2024-01-01"))
        assertEquals(UserModel(3, "Ann", "sv", "2024-01-01"), db.userDao().getUser())
    }

    @Test
    fun clearAllDataEmptiesEveryTable() {
        db = EliqDatabase.getInstance(context)
        val date = Date(0)
        // One row for each table that clearAllData must empty, so every count checked below would
        // be non-zero without the clear.
        db.userDao().insertUser(UserModel(1, "Ann", null, null))
        db.locationDAO().insertAll(listOf(Location(1, "Home", null, "SE3", "SEK", null, listOf(PvSystem(4)), true)))
        db.locationDeviceDAO().insertAll(listOf(LocationDevice("d", 1, null, "x", 60, 60, "elec", null, null)))
        db.billingAccountsDAO().insertAll(listOf(BillingAccount("a", mapOf("k" to "v"))))
        db.forecastDAO().insertAll(listOf(Forecast(1.0, date, 1, ENERGY, ELECTRICITY, HOUR)))
        db.electricityDAO().insert(Electricity(1.0, date, 1, EntityType.CONSUMPTION, ENERGY, HOUR))
        db.gasDAO().insert(Gas(1.0, date, 1, EntityType.CONSUMPTION, ENERGY, HOUR))
        db.districtHeatingDAO().insert(DistrictHeating(1.0, date, 1, EntityType.CONSUMPTION, ENERGY, HOUR))
        db.temperatureDAO().insert(Temperature(1.0, date, 1, HOUR))
        db.marketPriceDAO().insert(MarketPriceSummaryCache(1, HOUR, date, date, "SEK", "[]"))
        db.similarHomesDAO().insert(SimilarHomes(1.0, date, 1, ENERGY, ELECTRICITY, HOUR))
        db.billBreakdownDAO().insert(BillBreakdownData("a", "2024-01-01", listOf(BillBreakdown("tax", 2.5)), InsightsPeriod.MONTH))
        // Confirms the location row is readable as the current location before the clear.
        assertEquals(1, db.locationDAO().getCurrentLocationId())

        db.clearAllData()

        // Each table is counted directly through the open helper, so a table that clearAllData
        // misses shows up as a non-zero entry at its position.
        val tables = listOf("UserModel", "Location", "LocationDevice", "BillingAccount", "Forecast", "Electricity", "Gas",
            "DistrictHeating", "Temperature", "MarketPriceSummaryCache", "SimilarHomes", "BillBreakdownData")
        assertEquals(tables.map { 0L }, tables.map { db.openHelper.readableDatabase.compileStatement("SELECT COUNT(*) FROM $it").simpleQueryForLong() })
    }

    @Test
    fun aVersion7FileMigratesToTheCurrentSchemaAndKeepsItsUserAndLocations() {
        // The test relies on getInstance opening the database file named by the app_name string.
        val name = context.getString(R.string.app_name)
        // Removes any file left from an earlier run, so only the schema written below is on disk.
        context.deleteDatabase(name)
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null).apply {
            execSQL("CREATE TABLE UserModel (id INTEGER NOT NULL, language_code TEXT, terms_accepted TEXT, PRIMARY KEY(id))")
            execSQL("CREATE TABLE Location (id INTEGER NOT NULL, name TEXT NOT NULL, address TEXT, marketRegionName TEXT NOT NULL, PRIMARY KEY(id))")
            execSQL("CREATE TABLE LocationDevice (id INTEGER NOT NULL, name TEXT, PRIMARY KEY(id))")
            execSQL("CREATE TABLE BillingAccount (id TEXT NOT NULL, PRIMARY KEY(id))")
            // room_master_table is written by hand next to the old tables, just as the other
            // tables are.
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES (42, ?)", arrayOf("version 7"))
            execSQL("INSERT INTO UserModel VALUES (?, ?, ?)", arrayOf(3, "sv", "2020-01-01"))
            execSQL("INSERT INTO Location VALUES (?, ?, ?, ?)", arrayOf(5, "Home", null, "SE3"))
            // Sets SQLite's user_version, the version the opener reads as the file's schema
            // version and migrates from.
            version = 7
            close()
        }

        db = EliqDatabase.getInstance(context)

        // The old row keeps its id, language and terms; the field that the old UserModel table had
        // no column for comes back null.
        assertEquals(UserModel(3, null, "sv", "2020-01-01"), db.userDao().getUser())
        // Fields the old Location table lacked come back null, and the final flag comes back
        // false.
        assertEquals(listOf(Location(5, "Home", null, "SE3", null, null, null, false)), db.locationDAO().getAllLocations().toList())
        // After opening, the file's user_version is expected to be 21.
        assertEquals(21, db.openHelper.readableDatabase.version)
    }
}
