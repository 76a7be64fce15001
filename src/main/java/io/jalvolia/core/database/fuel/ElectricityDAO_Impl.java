/*
 * Stores and reads electricity readings in the Electricity table through Room, using the
 * RoomDatabase passed to the constructor. The constructor builds three reusable statements: an
 * upsert, a delete keyed on five columns, and a delete of every row. The write methods run these
 * inside a database transaction. The read methods bind a location, unit and resolution, and
 * sometimes an entity type and date, into a pooled RoomSQLiteQuery, then turn each cursor row back
 * into an Electricity. Unit, resolution and date pass through one shared Converters instance in
 * both directions, while entity type uses the private string mapping pair at the end of the class.
 */
package io.jalvolia.core.database.fuel;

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

import io.jalvolia.core.consumption.model.EntityType;
import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit;
import io.jalvolia.eliqmodels.insights.Resolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElectricityDAO_Impl implements ElectricityDAO {
  // Every statement, transaction and query in this class runs against this database.
  private final RoomDatabase __db;

  // Writes rows with the upsert SQL; its bind order must match the column list in that SQL.
  private final EntityInsertionAdapter<Electricity> __insertionAdapterOfElectricity;

  // Removes rows by matching every column except dataPoint, so the reading value plays no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<Electricity> __deletionAdapterOfElectricity;

  // Single pooled statement for deleteAll; deleteAll must release each acquire in its finally
  // block so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by all bind and read paths, so a value is written and read back through the same
  // conversions.
  private final Converters __converters = new Converters();

  public ElectricityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElectricity = new EntityInsertionAdapter<Electricity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one under the table's constraints
        // replaces it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `Electricity` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Electricity value) {
        // dataPoint is a nullable Double, and null is stored as SQL NULL. getToDate later skips
        // such rows through its IS NOT NULL filter.
        if (value.getDataPoint() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getDataPoint());
        }
        // The date is written as the converter's numeric timestamp. Unlike the other nullable
        // columns it has no null branch.
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(3, value.getLocationId());
        if (value.getEntityType() == null) {
          stmt.bindNull(4);
        } else {
          // The entity type is stored as its constant name, for example EXPORT becomes the text
          // EXPORT, which __EntityType_stringToEnum reverses on read.
          stmt.bindString(4, __EntityType_enumToString(value.getEntityType()));
        }
        final String _tmp;
        // When the converter yields null, the unit column gets SQL NULL rather than a text value.
        _tmp = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromResolution(value.getResolution());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfElectricity = new EntityDeletionOrUpdateAdapter<Electricity>(__db) {
      @Override
      public String createQuery() {
        // In SQL a comparison with NULL is never true, so an Electricity whose entityType, unit or
        // resolution binds as NULL deletes no row.
        return "DELETE FROM `Electricity` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Electricity value) {
        // Parameter positions follow the WHERE clause order, which differs from the insert's
        // column order. Here locationId is 1 and date is 3.
        stmt.bindLong(1, value.getLocationId());
        if (value.getEntityType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __EntityType_enumToString(value.getEntityType()));
        }
        stmt.bindLong(3, __converters.dateToTimestamp(value.getDate()));
        final String _tmp;
        _tmp = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromResolution(value.getResolution());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name targets the same table
        // as the quoted Electricity used above.
        final String _query = "DELETE FROM electricity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Electricity... electricity) {
    // Blocking writes are refused while a coroutine-based transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written within one transaction. If a bind throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back all earlier inserts from
      // this call.
      __insertionAdapterOfElectricity.insert(electricity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Electricity> electricity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as insert, applied to a List instead of varargs.
      __insertionAdapterOfElectricity.insert(electricity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Electricity... dataPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed delete once per element. The count of deleted rows that this call returns
      // is discarded.
      __deletionAdapterOfElectricity.handleMultiple(dataPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so a failed delete still hands it back to the pool.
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
  public Flow<List<Electricity>> getElectricity(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // The bound values contain no wildcards, so LIKE acts as a match that ignores case for ASCII
    // text. locationId 12 is compared as the text 12, so it matches 12 but not 120. A null unit or
    // resolution binds NULL, and then no row matches.
    final String _sql = "SELECT * FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
    // Reserves a pooled query with exactly three parameter slots, filled at indexes 1 to 3 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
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
    // The Flow watches the electricity table and reruns the Callable after each change, outside a
    // transaction. Because the same bound statement serves every rerun, it is not released after
    // each query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"electricity"}, new Callable<List<Electricity>>() {
      @Override
      public List<Electricity> call() throws Exception {
        // A fresh cursor is opened on each emission and closed in the finally block, whether the
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          // The list is sized to the row count so it never needs to grow while rows are added.
          final List<Electricity> _result = new ArrayList<Electricity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Electricity _item;
            final Double _tmpDataPoint;
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null;
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
            }
            final long _tmp;
            // The date column is read as a primitive long, so a NULL stored there would arrive as
            // 0 before conversion.
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_tmp);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final EntityType _tmpEntityType;
            // An entity type string that is not one of the four known names throws
            // IllegalArgumentException, which ends this query run with an error.
            _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
            final ConsumptionUnit _tmpUnit;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnit);
            }
            // A NULL unit column is passed to the converter as null rather than as text.
            _tmpUnit = __converters.toConsumptionUnit(_tmp_1);
            final Resolution _tmpResolution;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_2);
            // Constructor arguments follow the column order dataPoint, date, locationId,
            // entityType, unit, resolution.
            _item = new Electricity(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the Callable is finalized, because the Flow
        // may run the query many times.
        _statement.release();
      }
    });
  }

  @Override
  public List<Electricity> getElectricityList(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution, final EntityType entityType) {
    // Same as getElectricity with an extra entityType filter, but it runs once and blocks the
    // calling thread instead of returning a Flow.
    final String _sql = "SELECT * FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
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
    _argIndex = 4;
    // A null entityType binds NULL, so entityType LIKE NULL is never true and the result is an
    // empty list.
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __EntityType_enumToString(entityType));
    }
    // Checked only after binding, just before the blocking query runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final List<Electricity> _result = new ArrayList<Electricity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Electricity _item_1;
        final Double _tmpDataPoint;
        if (_cursor.isNull(_cursorIndexOfDataPoint)) {
          _tmpDataPoint = null;
        } else {
          _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
        }
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp_2);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final EntityType _tmpEntityType;
        _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
        final ConsumptionUnit _tmpUnit;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUnit);
        }
        _tmpUnit = __converters.toConsumptionUnit(_tmp_3);
        final Resolution _tmpResolution;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfResolution);
        }
        _tmpResolution = __converters.toResolution(_tmp_4);
        _item_1 = new Electricity(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both resources are returned here because this query runs exactly once, unlike the Flow
      // version.
      _statement.release();
    }
  }

  @Override
  public List<Electricity> getDataByDate(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution, final EntityType entityType, final Date date) {
    // The date is compared as a bound timestamp without wildcards, so only rows whose stored
    // timestamp is exactly that value are returned. A stored 1000 matches a bound 1000 and nothing
    // else.
    final String _sql = "SELECT * FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? and date LIKE ? ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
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
    _argIndex = 4;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __EntityType_enumToString(entityType));
    }
    _argIndex = 5;
    // As in insert, the date is converted to a long with no null branch.
    _statement.bindLong(_argIndex, __converters.dateToTimestamp(date));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final List<Electricity> _result = new ArrayList<Electricity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Electricity _item;
        final Double _tmpDataPoint;
        if (_cursor.isNull(_cursorIndexOfDataPoint)) {
          _tmpDataPoint = null;
        } else {
          _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
        }
        final Date _tmpDate;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp_3);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final EntityType _tmpEntityType;
        _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
        final ConsumptionUnit _tmpUnit;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUnit);
        }
        _tmpUnit = __converters.toConsumptionUnit(_tmp_4);
        final Resolution _tmpResolution;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfResolution);
        }
        _tmpResolution = __converters.toResolution(_tmp_5);
        _item = new Electricity(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Date getToDate(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // Picks the newest date among rows that have a reading. Sorting by date descending and keeping
    // one row gives the largest timestamp, so rows with a null dataPoint never count as the
    // latest.
    final String _sql = "SELECT date FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and dataPoint IS NOT NULL ORDER by date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      // With no matching row the cursor is empty and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmp_2;
        // Column 0 is the only column selected, which is date.
        _tmp_2 = _cursor.getLong(0);
        _result = __converters.fromTimestamp(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's default implementation.
  @Override
  public Flow<List<Electricity>> getElectricityDistinct(final int locationId,
      final ConsumptionUnit unit, final Resolution resolution) {
    return ElectricityDAO.DefaultImpls.getElectricityDistinct(this, locationId, unit, resolution);
  }

  // Reports no converter classes; this class creates its own Converters in a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the four EntityType constants to its exact name. Any other constant reaching the
  // switch throws IllegalArgumentException, so a new constant needs a case here and in the reverse
  // mapping.
  private String __EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case CONSUMPTION:
        return "CONSUMPTION";
        case PRODUCTION:
        return "PRODUCTION";
        case IMPORT:
        return "IMPORT";
        case EXPORT:
        return "EXPORT";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses __EntityType_enumToString with an exact, case-sensitive match. A lowercase value such
  // as export throws, and a null column yields a null entity type.
  private EntityType __EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "CONSUMPTION":
        return EntityType.CONSUMPTION;
        case "PRODUCTION":
        return EntityType.PRODUCTION;
        case "IMPORT":
        return EntityType.IMPORT;
        case "EXPORT":
        return EntityType.EXPORT;
        default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
