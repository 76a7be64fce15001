/*
 * Builds the app's Room database and supplies the SQL migrations that bring an existing file from
 * schema version 7 up to 21, one step at a time. Each Migration runs raw statements that add
 * columns, or create, drop and recreate tables. After the last step Room compares the tables with
 * the entity classes listed on EliqDB, so every statement must match those entities' columns,
 * types and keys exactly. getInstance registers all fourteen steps. Since no destructive fallback
 * is set, Room throws when it opens a file older than version 7.
 */
package io.jalvolia.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import io.jalvolia.core.R

/**
 * Class to store Eliq Database related information
 */
object EliqDatabase {

    /**
     * Adds a nullable name column to UserModel; rows already present get NULL.
     */
    private val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE UserModel ADD COLUMN name TEXT")
        }
    }

    /**
     * Creates Forecast keyed by date, unit and resolution; IF NOT EXISTS keeps the step harmless
     * if the table already exists.
     */
    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Forecast` (`forecast` REAL, `date` INTEGER NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`date`, `unit`, `resolution`))")
        }
    }

    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE adds one column per statement, so the two columns need separate
            // calls.
            val SQL_CREATE_NEW_COLUMN_CURRENCY = "ALTER TABLE Location ADD COLUMN currency_code TEXT"
            val SQL_CREATE_NEW_COLUMN_FUELS = "ALTER TABLE Location ADD COLUMN fuels TEXT"
            database.execSQL(SQL_CREATE_NEW_COLUMN_CURRENCY)
            database.execSQL(SQL_CREATE_NEW_COLUMN_FUELS)
        }
    }

    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val SQL_CREATE_NEW_COLUMN_PV_SYSTEMS = "ALTER TABLE Location ADD COLUMN pv_systems TEXT"
            database.execSQL(SQL_CREATE_NEW_COLUMN_PV_SYSTEMS)
        }
    }

    private val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val SQL_CREATE_NEW_COLUMN_PV_SYSTEMS = "ALTER TABLE BillingAccount ADD COLUMN billing_details TEXT"
            database.execSQL(SQL_CREATE_NEW_COLUMN_PV_SYSTEMS)
        }
    }

    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default when a NOT NULL column is added to a table that has rows, so
            // every existing location gets current = 0.
            val SQL_CREATE_NEW_COLUMN_CURRENT = "ALTER TABLE Location ADD COLUMN current INTEGER NOT NULL DEFAULT 0"
            database.execSQL(SQL_CREATE_NEW_COLUMN_CURRENT)
        }
    }

    private val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The default gives every existing device location_id 0.
            val SQL_CREATE_NEW_COLUMN_LOCATION_ID = "ALTER TABLE LocationDevice ADD COLUMN location_id INTEGER NOT NULL DEFAULT 0"
            database.execSQL(SQL_CREATE_NEW_COLUMN_LOCATION_ID)
        }
    }

    private val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Electricity, Gas and DistrictHeating share one layout, with each row keyed by
            // location, entity type, date, unit and resolution.
            val SQL_CREATE_TABLE_ELECTRICITY = "CREATE TABLE IF NOT EXISTS `Electricity` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))"
            val SQL_CREATE_TABLE_GAS = "CREATE TABLE IF NOT EXISTS `Gas` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))"
            val SQL_CREATE_TABLE_DISTRICT_HEATING = "CREATE TABLE IF NOT EXISTS `DistrictHeating` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))"
            val SQL_ALTER_FORECAST_TABLE_DROP = "DROP TABLE `Forecast`"
            val SQL_ALTER_FORECAST_TABLE_ADD = "CREATE TABLE IF NOT EXISTS `Forecast` (`forecast` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fuel`, `date`, `unit`, `resolution`))"
            database.execSQL(SQL_CREATE_TABLE_ELECTRICITY)
            database.execSQL(SQL_CREATE_TABLE_GAS)
            database.execSQL(SQL_CREATE_TABLE_DISTRICT_HEATING)
            // Forecast is dropped rather than altered, so all stored forecasts are lost. The plain
            // DROP relies on the table MIGRATION_8_9 created and fails if it is missing. The new
            // layout adds locationId and fuel to the key.
            database.execSQL(SQL_ALTER_FORECAST_TABLE_DROP)
            database.execSQL(SQL_ALTER_FORECAST_TABLE_ADD)
        }
    }

    private val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val SQL_CLEAN_FOR_LOCATION_DEVICE_PERSISTENCE = "DROP TABLE LocationDevice"
            val SQL_CREATE_TABLE_FOR_LOCATION_DEVICE_PERSISTENCE = "CREATE TABLE IF NOT EXISTS LocationDevice (id TEXT PRIMARY KEY NOT NULL, location_id INTEGER NOT NULL, created_date TEXT, ext_ref TEXT NOT NULL, freq_log INTEGER NOT NULL, freq_send INTEGER NOT NULL, fuel TEXT NOT NULL, model TEXT, name TEXT)"
            // Dropping LocationDevice discards every stored device, along with the location_id
            // column added in step 13 to 14. The new table is keyed by a text id.
            database.execSQL(SQL_CLEAN_FOR_LOCATION_DEVICE_PERSISTENCE)
            database.execSQL(SQL_CREATE_TABLE_FOR_LOCATION_DEVICE_PERSISTENCE)
        }
    }

    private val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Temperature has no unit column, so its key is only location, date and resolution.
            val SQL_CREATE_TABLE_TEMPERATURE = "CREATE TABLE IF NOT EXISTS Temperature (" +
                    "`dataPoint` REAL, " +
                    "`date` INTEGER NOT NULL, " +
                    "`locationId` INTEGER NOT NULL, " +
                    "`resolution` TEXT NOT NULL, " +
                    "PRIMARY KEY(`locationId`, `date`, `resolution`))"
            database.execSQL(SQL_CREATE_TABLE_TEMPERATURE)
        }
    }

    private val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // values is quoted with backticks because VALUES is an SQL keyword. A cache entry is
            // keyed by location, resolution and its from and to dates.
            val SQL_CREATE_TABLE_MARKET_PRICE_SUMMARY_CACHE = "CREATE TABLE IF NOT EXISTS MarketPriceSummaryCache (" +
                    "`locationId` INTEGER NOT NULL, " +
                    "`resolution` TEXT NOT NULL, " +
                    "`fromDate` INTEGER NOT NULL, " +
                    "`toDate` INTEGER NOT NULL, " +
                    "`currency` TEXT NOT NULL, " +
                    "`values` TEXT NOT NULL, " +
                    "PRIMARY KEY(`locationId`, `resolution`, `fromDate`, `toDate`))"
            database.execSQL(SQL_CREATE_TABLE_MARKET_PRICE_SUMMARY_CACHE)
        }
    }

    private val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SimilarHomes uses the same value columns as the fuel tables, but its key has fuel
            // where theirs has entityType.
            val SQL_CREATE_TABLE_SIMILAR_HOMES = "CREATE TABLE IF NOT EXISTS `SimilarHomes` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`date`, `locationId`, `unit`, `fuel`, `resolution`))"
            database.execSQL(SQL_CREATE_TABLE_SIMILAR_HOMES)
        }
    }

    private val MIGRATION_19_20 = object : Migration(19, 20)  {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Dates are stored as TEXT here, unlike the INTEGER dates of the other tables. A
            // breakdown is keyed by date and billing account.
            val SQL_CREATE_TABLE_BILL_BREAKDOWN = "CREATE TABLE IF NOT EXISTS `BillBreakdownData` (" +
                    "`breakdown` TEXT NOT NULL, " +
                    "`date` TEXT NOT NULL, " +
                    "`billingAccountId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`date`, `billingAccountId`))"
            database.execSQL(SQL_CREATE_TABLE_BILL_BREAKDOWN)
        }
    }

    private val MIGRATION_20_21 = object: Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Drops and recreates BillBreakdownData so insightsPeriod can join the primary key,
            // which discards every breakdown stored at version 20.
            database.execSQL("DROP TABLE BillBreakdownData")
            val SQL_CREATE_TABLE_BILL_BREAKDOWN = "CREATE TABLE IF NOT EXISTS `BillBreakdownData` (" +
                    "`breakdown` TEXT NOT NULL, " +
                    "`date` TEXT NOT NULL, " +
                    "`billingAccountId` TEXT NOT NULL, " +
                    "`insightsPeriod` TEXT NOT NULL, " +
                    "PRIMARY KEY(`date`, `billingAccountId`, `insightsPeriod`))"
            database.execSQL(SQL_CREATE_TABLE_BILL_BREAKDOWN)
        }

    }

    /**
     * Builds a new EliqDB on every call, so callers that want one shared instance must keep the
     * returned object. Using applicationContext means the database never holds the caller's own
     * context. The file name comes from the app_name string, so changing that string opens a
     * different, empty file.
     */
    fun getInstance(context: Context): EliqDB {
        val ctx = context.applicationContext
        // Room picks migrations by their start and end versions, not by list order. For example, a
        // file at version 18 runs 18 to 19, then 19 to 20, then 20 to 21. allowMainThreadQueries
        // lets DAO calls such as clearAllData run on the main thread instead of throwing.
        return Room.databaseBuilder(ctx, EliqDB::class.java, context.getString(R.string.app_name))
            .addMigrations(
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
                MIGRATION_19_20,
                MIGRATION_20_21
            )
            .allowMainThreadQueries()
            .build()
    }
}
