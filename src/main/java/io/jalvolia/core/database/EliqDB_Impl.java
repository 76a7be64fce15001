/*
 * Opens the SQLite file through a RoomOpenHelper whose delegate creates, drops and checks the
 * twelve tables from UserModel to BillBreakdownData, and stamps the file with an identity hash.
 * The same twelve names feed the invalidation tracker, so writes to any of them reach Room's
 * observable queries. clearAllTables empties the same tables in one transaction before compacting
 * the file. Each DAO getter builds its implementation on first use and returns that one instance
 * afterwards. The identity hash written in createAllTables must stay equal to the one passed to
 * RoomOpenHelper, or later opens reject the file.
 */
package io.jalvolia.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.database.accounts.BillingAccountsDAO_Impl;
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO;
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO_Impl;
import io.jalvolia.core.database.forecast.ForecastDAO;
import io.jalvolia.core.database.forecast.ForecastDAO_Impl;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO_Impl;
import io.jalvolia.core.database.fuel.ElectricityDAO;
import io.jalvolia.core.database.fuel.ElectricityDAO_Impl;
import io.jalvolia.core.database.fuel.GasDAO;
import io.jalvolia.core.database.fuel.GasDAO_Impl;
import io.jalvolia.core.database.fuel.TemperatureDao;
import io.jalvolia.core.database.fuel.TemperatureDao_Impl;
import io.jalvolia.core.database.location.LocationDAO;
import io.jalvolia.core.database.location.LocationDAO_Impl;
import io.jalvolia.core.database.location.LocationDeviceDAO;
import io.jalvolia.core.database.location.LocationDeviceDAO_Impl;
import io.jalvolia.core.database.marketprice.MarketPriceDao;
import io.jalvolia.core.database.marketprice.MarketPriceDao_Impl;
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO;
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO_Impl;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.database.user.UserDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of EliqDB at schema version 21. createAllTables builds a new file at that
 * version; an older file is brought there by EliqDatabase's migrations, and onValidateSchema then
 * checks every table against what the DAOs expect.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EliqDB_Impl extends EliqDB {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
  // instance that another thread published inside the synchronized block. A field stays null until
  // its getter is first called.
  private volatile UserDAO _userDAO;

  private volatile LocationDAO _locationDAO;

  private volatile LocationDeviceDAO _locationDeviceDAO;

  private volatile BillingAccountsDAO _billingAccountsDAO;

  private volatile ForecastDAO _forecastDAO;

  private volatile ElectricityDAO _electricityDAO;

  private volatile GasDAO _gasDAO;

  private volatile DistrictHeatingDAO _districtHeatingDAO;

  private volatile TemperatureDao _temperatureDao;

  private volatile MarketPriceDao _marketPriceDao;

  private volatile SimilarHomesDAO _similarHomesDAO;

  private volatile BillBreakdownDAO _billBreakdownDAO;

  // Room calls this while building the database. The returned helper opens the file when a
  // database is first requested, and at that point the callback below runs its create, migrate,
  // validate and open steps.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 21 is the schema version. RoomOpenHelper compares it with the file's version to choose
    // between creating, migrating or just opening the file, and it checks the two hashes passed
    // after the delegate against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated call from failing on tables that are already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`id` INTEGER NOT NULL, `name` TEXT, `language_code` TEXT, `terms_accepted` TEXT, PRIMARY KEY(`id`))");
        // address, fuels and pv_systems are nullable TEXT, the column form Converters gives
        // Address, LocationFuels and PvSystem lists as JSON.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT, `marketRegionName` TEXT NOT NULL, `currency_code` TEXT, `fuels` TEXT, `pv_systems` TEXT, `current` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDevice` (`id` TEXT NOT NULL, `location_id` INTEGER NOT NULL, `created_date` TEXT, `ext_ref` TEXT NOT NULL, `freq_log` INTEGER NOT NULL, `freq_send` INTEGER NOT NULL, `fuel` TEXT NOT NULL, `model` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillingAccount` (`id` TEXT NOT NULL, `billing_details` TEXT, PRIMARY KEY(`id`))");
        // Forecast and the three fuel tables key each row on five columns, so one location can
        // hold several units and resolutions for the same date side by side, and an equal key
        // always names the same row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Forecast` (`forecast` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fuel`, `date`, `unit`, `resolution`))");
        // Electricity, Gas and DistrictHeating share one layout; entityType stands where Forecast
        // has fuel, because each fuel has its own table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Electricity` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Gas` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DistrictHeating` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))");
        // Temperature has no unit or entity type, so its key is only location, date and
        // resolution.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Temperature` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `date`, `resolution`))");
        // `values` is quoted because VALUES is an SQL keyword. A cache row is keyed by its date
        // range, so a different fromDate and toDate pair is a separate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MarketPriceSummaryCache` (`locationId` INTEGER NOT NULL, `resolution` TEXT NOT NULL, `fromDate` INTEGER NOT NULL, `toDate` INTEGER NOT NULL, `currency` TEXT NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`locationId`, `resolution`, `fromDate`, `toDate`))");
        // SimilarHomes lists date first in its key, unlike the fuel tables, and the validation
        // below expects exactly this order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SimilarHomes` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`date`, `locationId`, `unit`, `fuel`, `resolution`))");
        // BillBreakdownData stores date as TEXT rather than INTEGER, so key matching on date
        // compares strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillBreakdownData` (`billingAccountId` TEXT NOT NULL, `date` TEXT NOT NULL, `breakdown` TEXT NOT NULL, `insightsPeriod` TEXT NOT NULL, PRIMARY KEY(`date`, `billingAccountId`, `insightsPeriod`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads on later opens to
        // confirm the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps a single row. This hash must equal
        // the one passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af3a935521c2c6820f613eb25a1118a8')");
      }

      // Used when Room falls back to a destructive migration: every table is dropped, after which
      // createAllTables rebuilds them empty, and all stored rows are lost.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserModel`");
        db.execSQL("DROP TABLE IF EXISTS `Location`");
        db.execSQL("DROP TABLE IF EXISTS `LocationDevice`");
        db.execSQL("DROP TABLE IF EXISTS `BillingAccount`");
        db.execSQL("DROP TABLE IF EXISTS `Forecast`");
        db.execSQL("DROP TABLE IF EXISTS `Electricity`");
        db.execSQL("DROP TABLE IF EXISTS `Gas`");
        db.execSQL("DROP TABLE IF EXISTS `DistrictHeating`");
        db.execSQL("DROP TABLE IF EXISTS `Temperature`");
        db.execSQL("DROP TABLE IF EXISTS `MarketPriceSummaryCache`");
        db.execSQL("DROP TABLE IF EXISTS `SimilarHomes`");
        db.execSQL("DROP TABLE IF EXISTS `BillBreakdownData`");
        // mCallbacks is read once into a local so the null check and the loop see the same list;
        // each callback learns that the data was wiped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, so callbacks can add rows to tables that
        // already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts because the tracker works against it;
        // callbacks run last and see a fully set-up database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration step runs, Room's FTS content-sync triggers are dropped so that
      // migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No steps follow a migration here.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds each table's expected description and compares it with TableInfo.read from the
      // file. The first mismatch returns at once, so the tables after it go unchecked until that
      // one matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, type affinity, not-null flag, primary-key position (0 when
        // the column is not in the key), default value and origin. Each map's capacity equals its
        // column count.
        final HashMap<String, TableInfo.Column> _columnsUserModel = new HashMap<String, TableInfo.Column>(4);
        _columnsUserModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("terms_accepted", new TableInfo.Column("terms_accepted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because no table declares foreign keys, which is also why
        // clearAllTables can delete from the tables in any order.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserModel = new TableInfo("UserModel", _columnsUserModel, _foreignKeysUserModel, _indicesUserModel);
        // TableInfo.read describes the table as it actually exists in the file, whatever the
        // migrations left behind.
        final TableInfo _existingUserModel = TableInfo.read(db, "UserModel");
        if (!_infoUserModel.equals(_existingUserModel)) {
          // The message names the table and its entity class and prints both descriptions, which
          // shows which column or key differs.
          return new RoomOpenHelper.ValidationResult(false, "UserModel(io.jalvolia.eliqmodels.login.UserModel).\n"
                  + " Expected:\n" + _infoUserModel + "\n"
                  + " Found:\n" + _existingUserModel);
        }
        // In Location, name, marketRegionName and current are the only not-null columns besides
        // the id key.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("marketRegionName", new TableInfo.Column("marketRegionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("fuels", new TableInfo.Column("fuels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("pv_systems", new TableInfo.Column("pv_systems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(db, "Location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "Location(io.jalvolia.eliqmodels.location.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // LocationDevice is keyed by a TEXT id; location_id is a plain not-null column with no
        // foreign key to Location.
        final HashMap<String, TableInfo.Column> _columnsLocationDevice = new HashMap<String, TableInfo.Column>(9);
        _columnsLocationDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("ext_ref", new TableInfo.Column("ext_ref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("freq_log", new TableInfo.Column("freq_log", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("freq_send", new TableInfo.Column("freq_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("fuel", new TableInfo.Column("fuel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationDevice = new TableInfo("LocationDevice", _columnsLocationDevice, _foreignKeysLocationDevice, _indicesLocationDevice);
        final TableInfo _existingLocationDevice = TableInfo.read(db, "LocationDevice");
        if (!_infoLocationDevice.equals(_existingLocationDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationDevice(io.jalvolia.eliqmodels.location.LocationDevice).\n"
                  + " Expected:\n" + _infoLocationDevice + "\n"
                  + " Found:\n" + _existingLocationDevice);
        }
        // billing_details is nullable TEXT, the column form Converters gives a string map as JSON.
        final HashMap<String, TableInfo.Column> _columnsBillingAccount = new HashMap<String, TableInfo.Column>(2);
        _columnsBillingAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAccount.put("billing_details", new TableInfo.Column("billing_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillingAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillingAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillingAccount = new TableInfo("BillingAccount", _columnsBillingAccount, _foreignKeysBillingAccount, _indicesBillingAccount);
        final TableInfo _existingBillingAccount = TableInfo.read(db, "BillingAccount");
        if (!_infoBillingAccount.equals(_existingBillingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "BillingAccount(io.jalvolia.eliqmodels.billing.BillingAccount).\n"
                  + " Expected:\n" + _infoBillingAccount + "\n"
                  + " Found:\n" + _existingBillingAccount);
        }
        // Key positions 1 to 5 follow the order of Forecast's PRIMARY KEY clause (locationId,
        // fuel, date, unit, resolution), not the order in which columns are put into the map.
        // Giving two columns each other's positions would make every existing file fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsForecast = new HashMap<String, TableInfo.Column>(6);
        // forecast is the only nullable column, so a period can be stored with no value.
        _columnsForecast.put("forecast", new TableInfo.Column("forecast", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("fuel", new TableInfo.Column("fuel", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForecast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForecast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForecast = new TableInfo("Forecast", _columnsForecast, _foreignKeysForecast, _indicesForecast);
        final TableInfo _existingForecast = TableInfo.read(db, "Forecast");
        if (!_infoForecast.equals(_existingForecast)) {
          return new RoomOpenHelper.ValidationResult(false, "Forecast(io.jalvolia.core.database.forecast.Forecast).\n"
                  + " Expected:\n" + _infoForecast + "\n"
                  + " Found:\n" + _existingForecast);
        }
        // The three fuel tables are validated separately with identical column sets, so each block
        // must match its own CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsElectricity = new HashMap<String, TableInfo.Column>(6);
        // dataPoint is nullable, so a stored period may have no value.
        _columnsElectricity.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElectricity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElectricity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElectricity = new TableInfo("Electricity", _columnsElectricity, _foreignKeysElectricity, _indicesElectricity);
        final TableInfo _existingElectricity = TableInfo.read(db, "Electricity");
        if (!_infoElectricity.equals(_existingElectricity)) {
          return new RoomOpenHelper.ValidationResult(false, "Electricity(io.jalvolia.core.database.fuel.Electricity).\n"
                  + " Expected:\n" + _infoElectricity + "\n"
                  + " Found:\n" + _existingElectricity);
        }
        // Gas repeats Electricity's columns and key positions exactly.
        final HashMap<String, TableInfo.Column> _columnsGas = new HashMap<String, TableInfo.Column>(6);
        _columnsGas.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGas = new TableInfo("Gas", _columnsGas, _foreignKeysGas, _indicesGas);
        final TableInfo _existingGas = TableInfo.read(db, "Gas");
        if (!_infoGas.equals(_existingGas)) {
          return new RoomOpenHelper.ValidationResult(false, "Gas(io.jalvolia.core.database.fuel.Gas).\n"
                  + " Expected:\n" + _infoGas + "\n"
                  + " Found:\n" + _existingGas);
        }
        // DistrictHeating repeats the same layout again, with entityType at key position 2.
        final HashMap<String, TableInfo.Column> _columnsDistrictHeating = new HashMap<String, TableInfo.Column>(6);
        _columnsDistrictHeating.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrictHeating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrictHeating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrictHeating = new TableInfo("DistrictHeating", _columnsDistrictHeating, _foreignKeysDistrictHeating, _indicesDistrictHeating);
        final TableInfo _existingDistrictHeating = TableInfo.read(db, "DistrictHeating");
        if (!_infoDistrictHeating.equals(_existingDistrictHeating)) {
          return new RoomOpenHelper.ValidationResult(false, "DistrictHeating(io.jalvolia.core.database.fuel.DistrictHeating).\n"
                  + " Expected:\n" + _infoDistrictHeating + "\n"
                  + " Found:\n" + _existingDistrictHeating);
        }
        // In Temperature, date sits at key position 2 because the key has no entityType.
        final HashMap<String, TableInfo.Column> _columnsTemperature = new HashMap<String, TableInfo.Column>(4);
        _columnsTemperature.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemperature.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemperature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemperature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemperature = new TableInfo("Temperature", _columnsTemperature, _foreignKeysTemperature, _indicesTemperature);
        final TableInfo _existingTemperature = TableInfo.read(db, "Temperature");
        if (!_infoTemperature.equals(_existingTemperature)) {
          return new RoomOpenHelper.ValidationResult(false, "Temperature(io.jalvolia.core.database.fuel.Temperature).\n"
                  + " Expected:\n" + _infoTemperature + "\n"
                  + " Found:\n" + _existingTemperature);
        }
        // Key positions 1 to 4 cover locationId, resolution, fromDate and toDate; currency and
        // values are not-null columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsMarketPriceSummaryCache = new HashMap<String, TableInfo.Column>(6);
        _columnsMarketPriceSummaryCache.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceSummaryCache.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceSummaryCache.put("fromDate", new TableInfo.Column("fromDate", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceSummaryCache.put("toDate", new TableInfo.Column("toDate", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceSummaryCache.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceSummaryCache.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketPriceSummaryCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketPriceSummaryCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketPriceSummaryCache = new TableInfo("MarketPriceSummaryCache", _columnsMarketPriceSummaryCache, _foreignKeysMarketPriceSummaryCache, _indicesMarketPriceSummaryCache);
        final TableInfo _existingMarketPriceSummaryCache = TableInfo.read(db, "MarketPriceSummaryCache");
        if (!_infoMarketPriceSummaryCache.equals(_existingMarketPriceSummaryCache)) {
          return new RoomOpenHelper.ValidationResult(false, "MarketPriceSummaryCache(io.jalvolia.core.database.marketprice.MarketPriceSummaryCache).\n"
                  + " Expected:\n" + _infoMarketPriceSummaryCache + "\n"
                  + " Found:\n" + _existingMarketPriceSummaryCache);
        }
        // SimilarHomes puts date at key position 1, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSimilarHomes = new HashMap<String, TableInfo.Column>(6);
        _columnsSimilarHomes.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilarHomes.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilarHomes.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilarHomes.put("unit", new TableInfo.Column("unit", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilarHomes.put("fuel", new TableInfo.Column("fuel", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimilarHomes.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimilarHomes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimilarHomes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimilarHomes = new TableInfo("SimilarHomes", _columnsSimilarHomes, _foreignKeysSimilarHomes, _indicesSimilarHomes);
        final TableInfo _existingSimilarHomes = TableInfo.read(db, "SimilarHomes");
        if (!_infoSimilarHomes.equals(_existingSimilarHomes)) {
          return new RoomOpenHelper.ValidationResult(false, "SimilarHomes(io.jalvolia.core.database.similarhomes.SimilarHomes).\n"
                  + " Expected:\n" + _infoSimilarHomes + "\n"
                  + " Found:\n" + _existingSimilarHomes);
        }
        // In BillBreakdownData, date is key position 1 and billingAccountId position 2, the
        // reverse of their order in the CREATE column list, because positions follow the PRIMARY
        // KEY clause.
        final HashMap<String, TableInfo.Column> _columnsBillBreakdownData = new HashMap<String, TableInfo.Column>(4);
        _columnsBillBreakdownData.put("billingAccountId", new TableInfo.Column("billingAccountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBreakdownData.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBreakdownData.put("breakdown", new TableInfo.Column("breakdown", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBreakdownData.put("insightsPeriod", new TableInfo.Column("insightsPeriod", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillBreakdownData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillBreakdownData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillBreakdownData = new TableInfo("BillBreakdownData", _columnsBillBreakdownData, _foreignKeysBillBreakdownData, _indicesBillBreakdownData);
        final TableInfo _existingBillBreakdownData = TableInfo.read(db, "BillBreakdownData");
        if (!_infoBillBreakdownData.equals(_existingBillBreakdownData)) {
          return new RoomOpenHelper.ValidationResult(false, "BillBreakdownData(io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData).\n"
                  + " Expected:\n" + _infoBillBreakdownData + "\n"
                  + " Found:\n" + _existingBillBreakdownData);
        }
        // Reached only when all twelve tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af3a935521c2c6820f613eb25a1118a8", "af3a935521c2c6820f613eb25a1118a8");
    // The helper takes the file name and this callback from Room's configuration; a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory set on the builder creates the actual helper, so the SQLite implementation can
    // be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no FTS shadow tables and no views. All twelve tables are
    // listed so that a write to any of them notifies observers of queries that read it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserModel", "Location", "LocationDevice", "BillingAccount", "Forecast", "Electricity", "Gas", "DistrictHeating", "Temperature", "MarketPriceSummaryCache", "SimilarHomes", "BillBreakdownData");
  }

  // Deletes every row but keeps the tables and the schema, unlike dropAllTables. It must not run
  // on the main thread, which the next line enforces.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction, so if any of them throws, none of them is kept.
    try {
      super.beginTransaction();
      // Order does not matter because no table has foreign keys.
      _db.execSQL("DELETE FROM `UserModel`");
      _db.execSQL("DELETE FROM `Location`");
      _db.execSQL("DELETE FROM `LocationDevice`");
      _db.execSQL("DELETE FROM `BillingAccount`");
      _db.execSQL("DELETE FROM `Forecast`");
      _db.execSQL("DELETE FROM `Electricity`");
      _db.execSQL("DELETE FROM `Gas`");
      _db.execSQL("DELETE FROM `DistrictHeating`");
      _db.execSQL("DELETE FROM `Temperature`");
      _db.execSQL("DELETE FROM `MarketPriceSummaryCache`");
      _db.execSQL("DELETE FROM `SimilarHomes`");
      _db.execSQL("DELETE FROM `BillBreakdownData`");
      // Without this call, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the commit or rollback, a full checkpoint moves the write-ahead log's content into
      // the database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // transaction; otherwise it rebuilds the file to release the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each of the twelve DAOs, the converter classes its implementation reports needing,
  // so Room can match them against the converters it was given.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDAO.class, LocationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDeviceDAO.class, LocationDeviceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillingAccountsDAO.class, BillingAccountsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForecastDAO.class, ForecastDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElectricityDAO.class, ElectricityDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GasDAO.class, GasDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictHeatingDAO.class, DistrictHeatingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemperatureDao.class, TemperatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketPriceDao.class, MarketPriceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimilarHomesDAO.class, SimilarHomesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillBreakdownDAO.class, BillBreakdownDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This method and getAutoMigrations return empty collections, so no automatic migrations run and
  // upgrades depend on migrations supplied by hand.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: once the DAO exists, the fast path skips the lock. Inside the lock the
  // null check repeats, so two threads racing here still share one instance.
  @Override
  public UserDAO userDao() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          // The DAO receives this database and runs its queries through it.
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  // Same lazy single instance as userDao, locking on this database object, so all getters share
  // one lock.
  @Override
  public LocationDAO locationDAO() {
    if (_locationDAO != null) {
      return _locationDAO;
    } else {
      synchronized(this) {
        if(_locationDAO == null) {
          _locationDAO = new LocationDAO_Impl(this);
        }
        return _locationDAO;
      }
    }
  }

  @Override
  public LocationDeviceDAO locationDeviceDAO() {
    if (_locationDeviceDAO != null) {
      return _locationDeviceDAO;
    } else {
      synchronized(this) {
        if(_locationDeviceDAO == null) {
          _locationDeviceDAO = new LocationDeviceDAO_Impl(this);
        }
        return _locationDeviceDAO;
      }
    }
  }

  @Override
  public BillingAccountsDAO billingAccountsDAO() {
    if (_billingAccountsDAO != null) {
      return _billingAccountsDAO;
    } else {
      synchronized(this) {
        if(_billingAccountsDAO == null) {
          _billingAccountsDAO = new BillingAccountsDAO_Impl(this);
        }
        return _billingAccountsDAO;
      }
    }
  }

  @Override
  public ForecastDAO forecastDAO() {
    if (_forecastDAO != null) {
      return _forecastDAO;
    } else {
      synchronized(this) {
        if(_forecastDAO == null) {
          _forecastDAO = new ForecastDAO_Impl(this);
        }
        return _forecastDAO;
      }
    }
  }

  // Electricity, Gas and DistrictHeating each get their own DAO even though their tables share a
  // layout.
  @Override
  public ElectricityDAO electricityDAO() {
    if (_electricityDAO != null) {
      return _electricityDAO;
    } else {
      synchronized(this) {
        if(_electricityDAO == null) {
          _electricityDAO = new ElectricityDAO_Impl(this);
        }
        return _electricityDAO;
      }
    }
  }

  @Override
  public GasDAO gasDAO() {
    if (_gasDAO != null) {
      return _gasDAO;
    } else {
      synchronized(this) {
        if(_gasDAO == null) {
          _gasDAO = new GasDAO_Impl(this);
        }
        return _gasDAO;
      }
    }
  }

  @Override
  public DistrictHeatingDAO districtHeatingDAO() {
    if (_districtHeatingDAO != null) {
      return _districtHeatingDAO;
    } else {
      synchronized(this) {
        if(_districtHeatingDAO == null) {
          _districtHeatingDAO = new DistrictHeatingDAO_Impl(this);
        }
        return _districtHeatingDAO;
      }
    }
  }

  @Override
  public TemperatureDao temperatureDAO() {
    if (_temperatureDao != null) {
      return _temperatureDao;
    } else {
      synchronized(this) {
        if(_temperatureDao == null) {
          _temperatureDao = new TemperatureDao_Impl(this);
        }
        return _temperatureDao;
      }
    }
  }

  @Override
  public MarketPriceDao marketPriceDAO() {
    if (_marketPriceDao != null) {
      return _marketPriceDao;
    } else {
      synchronized(this) {
        if(_marketPriceDao == null) {
          _marketPriceDao = new MarketPriceDao_Impl(this);
        }
        return _marketPriceDao;
      }
    }
  }

  @Override
  public SimilarHomesDAO similarHomesDAO() {
    if (_similarHomesDAO != null) {
      return _similarHomesDAO;
    } else {
      synchronized(this) {
        if(_similarHomesDAO == null) {
          _similarHomesDAO = new SimilarHomesDAO_Impl(this);
        }
        return _similarHomesDAO;
      }
    }
  }

  // Every DAO here appears in three places: a volatile field, a getter like this one, and an entry
  // in getRequiredTypeConverters.
  @Override
  public BillBreakdownDAO billBreakdownDAO() {
    if (_billBreakdownDAO != null) {
      return _billBreakdownDAO;
    } else {
      synchronized(this) {
        if(_billBreakdownDAO == null) {
          _billBreakdownDAO = new BillBreakdownDAO_Impl(this);
        }
        return _billBreakdownDAO;
      }
    }
  }
}
