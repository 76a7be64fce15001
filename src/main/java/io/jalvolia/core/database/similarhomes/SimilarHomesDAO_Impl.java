/*
 * Stores and reads rows of the SimilarHomes table through Room, turning each SimilarHomes value
 * into bound SQL parameters on the way in and back into objects on the way out. Dates, units, fuel
 * types and resolutions pass through one shared Converters instance in both directions, so writing
 * and reading use the same mapping. Inserts and deletes run synchronously on the calling thread
 * inside a database transaction. The filtered reads return Flows that re-run their query whenever
 * the similarHomes table changes. The two Distinct reads hand off to the interface's default
 * bodies, which receive this object and can call the queries defined here.
 */
package io.jalvolia.core.database.similarhomes;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit;
import io.jalvolia.eliqmodels.fuel.FuelType;
import io.jalvolia.eliqmodels.insights.Resolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimilarHomesDAO_Impl implements SimilarHomesDAO {
  // The database that every adapter and shared statement is bound to; it also opens the
  // transactions and runs the read queries.
  private final RoomDatabase __db;

  // Binds and executes the INSERT OR REPLACE for each entity, reusing one compiled statement
  // across calls.
  private final EntityInsertionAdapter<SimilarHomes> __insertionAdapterOfSimilarHomes;

  // One instance serves both the write binders and the cursor readers, so a value converted on
  // insert is turned back by the same object on read.
  private final Converters __converters = new Converters();

  // Deletes rows that match a given entity on date, location, unit, fuel and resolution; dataPoint
  // plays no part in the match.
  private final EntityDeletionOrUpdateAdapter<SimilarHomes> __deletionAdapterOfSimilarHomes;

  // Shared statement: acquire hands out the cached compiled statement when it is free, and release
  // must follow so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSimilarHomes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The adapters only hold their SQL text here; each statement is compiled the first time it is
  // acquired.
  public SimilarHomesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimilarHomes = new EntityInsertionAdapter<SimilarHomes>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row on the table's unique key
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `SimilarHomes` (`dataPoint`,`date`,`locationId`,`unit`,`fuel`,`resolution`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimilarHomes value) {
        // dataPoint is a nullable Double; a null becomes SQL NULL here, because unboxing it for
        // bindDouble would throw NullPointerException.
        if (value.getDataPoint() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getDataPoint());
        }
        // Columns 2 and 3 take the converted date timestamp and the primitive location id; unlike
        // the other columns, they have no NULL branch.
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(3, value.getLocationId());
        final String _tmp_1;
        // Each converter result that is null is bound as NULL, so every placeholder from 4 to 6
        // still receives a value in VALUES order.
        _tmp_1 = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromFuelType(value.getFuel());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromResolution(value.getResolution());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSimilarHomes = new EntityDeletionOrUpdateAdapter<SimilarHomes>(__db) {
      @Override
      public String createQuery() {
        // SQL equality is never true against NULL, so an entity whose unit, fuel or resolution
        // converts to null matches no row and deletes nothing.
        return "DELETE FROM `SimilarHomes` WHERE `date` = ? AND `locationId` = ? AND `unit` = ? AND `fuel` = ? AND `resolution` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimilarHomes value) {
        // Positions are one lower than in the insert binder because dataPoint is absent from this
        // WHERE clause: date is placeholder 1 here but 2 there.
        stmt.bindLong(1, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(2, value.getLocationId());
        final String _tmp_1;
        _tmp_1 = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromFuelType(value.getFuel());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.fromResolution(value.getResolution());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteSimilarHomes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite's LIKE compares ASCII letters without regard to case and treats % and _ in a
        // bound string as wildcards; otherwise it acts as an equality test. The integer locationId
        // is compared as text.
        final String _query = "DELETE FROM similarHomes WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM similarHomes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SimilarHomes... shValue) {
    // Rejects a blocking call made from inside a suspending Room transaction before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch. An empty array commits an empty
      // transaction.
      __insertionAdapterOfSimilarHomes.insert(shValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SimilarHomes> shValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as insert, taking a List instead of varargs.
      __insertionAdapterOfSimilarHomes.insert(shValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SimilarHomes... sh) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside the one transaction; the removed-row count it
      // returns is not used here.
      __deletionAdapterOfSimilarHomes.handleMultiple(sh);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSimilarHomes(final int locationId, final FuelType fuelType,
      final ConsumptionUnit unit, final Resolution resolution) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls, so all four placeholders are rebound on every
    // call before it executes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSimilarHomes.acquire();
    int _argIndex = 1;
    // Placeholder order follows the SQL text: locationId 1, fuel 2, unit 3, resolution 4. This
    // differs from the method's parameter order, where unit comes before resolution.
    _stmt.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.fromFuelType(fuelType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __converters.fromConsumptionUnit(unit);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final String _tmp_2;
    _tmp_2 = __converters.fromResolution(resolution);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    // Parameters are bound before the transaction opens. The finally block ends the transaction
    // first and then returns the statement, even if executeUpdateDelete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSimilarHomes.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release pattern as deleteSimilarHomes, with no parameters to
    // bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SimilarHomes> getAllSimilarHomes() {
    // The explicit, aliased column list fixes the column order, which is why the loop reads
    // positions 0 to 5 instead of looking columns up by name; reordering this SELECT means
    // changing those indexes. Rows come back in ascending date order.
    final String _sql = "SELECT `similarHomes`.`dataPoint` AS `dataPoint`, `similarHomes`.`date` AS `date`, `similarHomes`.`locationId` AS `locationId`, `similarHomes`.`unit` AS `unit`, `similarHomes`.`fuel` AS `fuel`, `similarHomes`.`resolution` AS `resolution` FROM similarHomes ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal; the query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count, so an empty table yields an empty list, never null.
      final List<SimilarHomes> _result = new ArrayList<SimilarHomes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _tmpDataPoint;
        if (_cursor.isNull(0)) {
          _tmpDataPoint = null;
        } else {
          _tmpDataPoint = _cursor.getDouble(0);
        }
        final Date _tmpDate;
        // Date and locationId are read without a NULL check, matching the insert, which never
        // binds NULL for them.
        _tmpDate = __converters.fromTimestamp(_cursor.getLong(1));
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(2);
        final ConsumptionUnit _tmpUnit;
        final String _tmp_1;
        // A NULL unit column reaches the converter as a null string, and the converter's result
        // for null becomes the entity's unit.
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        _tmpUnit = __converters.toConsumptionUnit(_tmp_1);
        final FuelType _tmpFuel;
        final String _tmp_2;
        if (_cursor.isNull(4)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(4);
        }
        _tmpFuel = __converters.toFuelType(_tmp_2);
        final Resolution _tmpResolution;
        final String _tmp_3;
        if (_cursor.isNull(5)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(5);
        }
        _tmpResolution = __converters.toResolution(_tmp_3);
        _result.add(new SimilarHomes(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<SimilarHomes>> getSimilarHomes(final int locationId, final FuelType fuelType,
      final ConsumptionUnit unit, final Resolution resolution) {
    // SELECT * takes the column order from the table definition, so the reader below finds each
    // column by name rather than position.
    final String _sql = "SELECT * FROM similarHomes WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
    // The argument count of 4 must equal the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.fromFuelType(fuelType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __converters.fromConsumptionUnit(unit);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final String _tmp_2;
    _tmp_2 = __converters.fromResolution(resolution);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    // The table list makes the Flow re-run the Callable after any committed write to similarHomes.
    // Because the same bound statement is reused for every re-run, the filter values are fixed
    // when this method is called.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"similarHomes"}, new Callable<List<SimilarHomes>>() {
      @Override
      public List<SimilarHomes> call() throws Exception {
        // Each emission opens a fresh cursor over the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing
          // from the result.
          final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final List<SimilarHomes> _result = new ArrayList<SimilarHomes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Double _tmpDataPoint;
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null;
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
            }
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_cursor.getLong(_cursorIndexOfDate));
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final ConsumptionUnit _tmpUnit;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnit);
            }
            _tmpUnit = __converters.toConsumptionUnit(_tmp_2);
            final FuelType _tmpFuel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFuel);
            }
            _tmpFuel = __converters.toFuelType(_tmp_3);
            final Resolution _tmpResolution;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_4);
            _result.add(new SimilarHomes(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this Callable is garbage-collected, because the Flow
      // may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SimilarHomes>> getSimilarHomesAllFuels(final int locationId,
      final ConsumptionUnit unit, final Resolution resolution) {
    // Same as getSimilarHomes without the fuel filter. For example, a location with electricity
    // and gas rows at the same unit and resolution returns both fuels interleaved by date.
    final String _sql = "SELECT * FROM similarHomes WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
    // Three placeholders here, one fewer than the fuel-filtered query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    // With no fuel parameter, unit moves to placeholder 2 and resolution to 3.
    _tmp = __converters.fromConsumptionUnit(unit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __converters.fromResolution(resolution);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Re-emits on every change to similarHomes, using the arguments bound above.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"similarHomes"}, new Callable<List<SimilarHomes>>() {
      @Override
      public List<SimilarHomes> call() throws Exception {
        // Row mapping is identical to getSimilarHomes, including the nullable dataPoint and the
        // null-tolerant converter inputs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final List<SimilarHomes> _result = new ArrayList<SimilarHomes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Double _tmpDataPoint;
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null;
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
            }
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_cursor.getLong(_cursorIndexOfDate));
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final ConsumptionUnit _tmpUnit;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnit);
            }
            _tmpUnit = __converters.toConsumptionUnit(_tmp_2);
            final FuelType _tmpFuel;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFuel);
            }
            _tmpFuel = __converters.toFuelType(_tmp_3);
            final Resolution _tmpResolution;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_4);
            _result.add(new SimilarHomes(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the Flow's Callable is collected, as in getSimilarHomes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SimilarHomes>> getSimilarHomesDistinct(final int locationId, final FuelType fuelType,
      final ConsumptionUnit unit, final Resolution resolution) {
    // Delegates to the interface's default body, passing this DAO so that body can call the
    // queries defined here.
    return SimilarHomesDAO.DefaultImpls.getSimilarHomesDistinct(this, locationId, fuelType, unit, resolution);
  }

  @Override
  public Flow<List<SimilarHomes>> getSimilarHomesAllFuelsDistinct(final int locationId,
      final ConsumptionUnit unit, final Resolution resolution) {
    // Delegates to the interface's default body in the same way, with no fuel argument.
    return SimilarHomesDAO.DefaultImpls.getSimilarHomesAllFuelsDistinct(this, locationId, unit, resolution);
  }

  // The list is empty, so Room needs no externally supplied converter instance for this DAO; the
  // Converters field is created directly instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
