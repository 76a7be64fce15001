/*
 * Stores and reads gas data points in the SQLite table `gas` through Room, implementing GasDAO.
 * The constructor builds three reusable statements: an insert-or-replace, a delete matched on five
 * columns, and a delete of every row. The write methods run these inside a transaction on the
 * shared RoomDatabase. Reads bind location, unit, resolution and, for some queries, entity type
 * and date, converting them through Converters and the private enum helpers, then turn each cursor
 * row back into a Gas in date order. getGas returns a Flow that queries again when the gas table
 * changes, while getGasList and getDataByDate query once on the calling thread.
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
public final class GasDAO_Impl implements GasDAO {
  // Database that owns the connection and transactions; every adapter and statement below is built
  // against it.
  private final RoomDatabase __db;

  // Insert adapter whose bind method fills the six placeholders from one Gas in column order.
  private final EntityInsertionAdapter<Gas> __insertionAdapterOfGas;

  // One Converters instance is shared by both adapters and all queries, so unit, resolution and
  // date are written and read with the same mapping.
  private final Converters __converters = new Converters();

  // Delete adapter that identifies a row by location, entity type, date, unit and resolution
  // rather than by one id column.
  private final EntityDeletionOrUpdateAdapter<Gas> __deletionAdapterOfGas;

  // Shared statement for deleting every row, acquired and released by deleteAll so one compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GasDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGas = new EntityInsertionAdapter<Gas>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key overwrite that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `Gas` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gas value) {
        // A null dataPoint is stored as SQL NULL; getDouble would otherwise be given an unboxed
        // null.
        if (value.getDataPoint() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getDataPoint());
        }
        // The date is stored as the long returned by Converters.dateToTimestamp, the same form the
        // read queries decode with fromTimestamp.
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(3, value.getLocationId());
        if (value.getEntityType() == null) {
          stmt.bindNull(4);
        } else {
          // Entity type is stored as its constant name, e.g. EntityType.IMPORT becomes the text
          // IMPORT.
          stmt.bindString(4, __EntityType_enumToString(value.getEntityType()));
        }
        // Unit goes through Converters; when the converter yields null the column gets NULL rather
        // than a string.
        final String _tmp = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromResolution(value.getResolution());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfGas = new EntityDeletionOrUpdateAdapter<Gas>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow a different order from the insert: location 1, entity type 2,
        // date 3, unit 4, resolution 5, and bind below must match this order.
        return "DELETE FROM `Gas` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gas value) {
        stmt.bindLong(1, value.getLocationId());
        // If a field binds NULL here, its `= ?` test is never true in SQLite, so no row is deleted
        // for that Gas.
        if (value.getEntityType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __EntityType_enumToString(value.getEntityType()));
        }
        stmt.bindLong(3, __converters.dateToTimestamp(value.getDate()));
        final String _tmp = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.fromResolution(value.getResolution());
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
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM gas";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Gas... gas) {
    // Rejects a call from inside a suspending transaction, because this method blocks while it
    // runs its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGas.insert(gas);
      // Marks success only after every row is inserted; if any insert throws, endTransaction rolls
      // the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Gas> gas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGas.insert(gas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Gas... dataPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed delete once per argument; the count of deleted rows it
      // returns is not used.
      __deletionAdapterOfGas.handleMultiple(dataPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in finally after it
    // ends, so it is returned even when the delete throws.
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
  public Flow<List<Gas>> getGas(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // LIKE with no wildcard characters acts as an equality test that ignores ASCII letter case, so
    // the bound values select exact matches in date order.
    final String _sql = "SELECT * FROM gas WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
    // The 3 is the number of placeholders in _sql; bindings below use positions 1 to 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp = __converters.fromConsumptionUnit(unit);
    // A null converted unit binds NULL, and LIKE against NULL is never true, so the query then
    // returns no rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromResolution(resolution);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // false means the query is not wrapped in a transaction; the table array tells Room to run the
    // Callable again whenever `gas` is written.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gas"}, new Callable<List<Gas>>() {
      @Override
      public List<Gas> call() throws Exception {
        // The same bound statement is queried again on each run, which is why it is released only
        // in finalize, not after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found once per run by name, so a column missing from the result
          // fails fast with an exception.
          final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          // The list is sized from the row count so it does not need to grow while filling.
          final List<Gas> _result = new ArrayList<Gas>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Gas _item;
            final Double _tmpDataPoint;
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null;
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
            }
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_tmp);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final EntityType _tmpEntityType;
            // The entity type text is read without a NULL check; __EntityType_stringToEnum maps
            // null to null and throws on any text it does not list.
            _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
            final ConsumptionUnit _tmpUnit;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnit);
            }
            // Null column text is passed to Converters as null, leaving the mapping of missing
            // units to the converter.
            _tmpUnit = __converters.toConsumptionUnit(_tmp_1);
            final Resolution _tmpResolution;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_2);
            // Arguments follow the Gas constructor order, which differs from the delete
            // placeholder order.
            _item = new Gas(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run even when a conversion throws, while the statement
          // stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query statement once the Callable itself is garbage collected, since the
        // Flow may run it many times before that.
        _statement.release();
      }
    });
  }

  @Override
  public List<Gas> getGasList(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution, final EntityType entityType) {
    // Adds entity type to the getGas filter and runs once, synchronously, instead of returning a
    // Flow.
    final String _sql = "SELECT * FROM gas WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp = __converters.fromConsumptionUnit(unit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromResolution(resolution);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // Entity type is checked for null before conversion; a null binds NULL, which matches no row.
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __EntityType_enumToString(entityType));
    }
    // This blocking query cannot run inside a suspending transaction; the check is made after
    // binding and before the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final List<Gas> _result = new ArrayList<Gas>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Gas _item;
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
        // A stored entity type text outside the four known names throws here and aborts the whole
        // query.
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
        _item = new Gas(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor in finally, since this query runs only
      // once.
      _statement.release();
    }
  }

  @Override
  public List<Gas> getDataByDate(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution, final EntityType entityType, final Date date) {
    // Same filter as getGasList plus date; the date placeholder receives the long timestamp, so
    // LIKE compares its text form.
    final String _sql = "SELECT * FROM gas WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? and date LIKE ? ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp = __converters.fromConsumptionUnit(unit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromResolution(resolution);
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
    // The date is converted with dateToTimestamp exactly as on insert, so a row only matches if it
    // was stored with the same timestamp value.
    _statement.bindLong(_argIndex, __converters.dateToTimestamp(date));
    __db.assertNotSuspendingTransaction();
    // Cursor reading below follows the same column-by-column decoding as getGasList.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final List<Gas> _result = new ArrayList<Gas>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Gas _item;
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
        _item = new Gas(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cursor and statement are freed even when decoding a row throws.
      _statement.release();
    }
  }

  @Override
  public Flow<List<Gas>> getGasDistinct(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // Hands the call to the GasDAO.DefaultImpls method, passing this instance so that code runs
    // against this DAO.
    return GasDAO.DefaultImpls.getGasDistinct(this, locationId, unit, resolution);
  }

  // Converters is created directly in a field here, so no converter classes have to be supplied
  // from outside and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each EntityType to its name text, and null to null so callers can bind SQL NULL.
  private String __EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case CONSUMPTION: return "CONSUMPTION";
      case PRODUCTION: return "PRODUCTION";
      case IMPORT: return "IMPORT";
      case EXPORT: return "EXPORT";
      // A constant added to EntityType without a case here throws IllegalArgumentException on the
      // first insert or query that uses it.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Reverse of __EntityType_stringToEnum's partner above; the match is case-sensitive, so stored
  // text Import instead of IMPORT throws.
  private EntityType __EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "CONSUMPTION": return EntityType.CONSUMPTION;
      case "PRODUCTION": return EntityType.PRODUCTION;
      case "IMPORT": return EntityType.IMPORT;
      case "EXPORT": return EntityType.EXPORT;
      // Any unlisted stored text fails the whole read rather than yielding a null entity type.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
