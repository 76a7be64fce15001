/*
 * Stores and reads Temperature rows in a Room SQLite table, keyed in queries by location, date and
 * resolution. Each write runs inside its own database transaction, so a failure part-way rolls
 * back the whole batch. Reads either return a list at once or return a Flow that reruns the same
 * query whenever the Temperature table changes. Dates and resolutions pass through the shared
 * Converters instance in both directions, so what is written and what is read back stay in the
 * same format.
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

import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.insights.Resolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one insert adapter, one delete adapter and one shared delete-all statement; all three are
 * built once in the constructor and bound to the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemperatureDao_Impl implements TemperatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Temperature> __insertionAdapterOfTemperature;

  // Turns Date to a stored timestamp and Resolution to a stored string, and back again when rows
  // are read.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Temperature> __deletionAdapterOfTemperature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TemperatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemperature = new EntityInsertionAdapter<Temperature>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint overwrite
        // the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Temperature` (`dataPoint`,`date`,`locationId`,`resolution`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temperature value) {
        // A null data point is stored as SQL NULL; getToDate later skips such rows.
        if (value.getDataPoint() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getDataPoint());
        }
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(3, value.getLocationId());
        final String _tmp;
        _tmp = __converters.fromResolution(value.getResolution());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTemperature = new EntityDeletionOrUpdateAdapter<Temperature>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on location, timestamp and resolution string, converted the same way as
        // on insert, so a deleted entity must carry the same values it was stored with.
        return "DELETE FROM `Temperature` WHERE `locationId` = ? AND `date` = ? AND `resolution` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Temperature value) {
        stmt.bindLong(1, value.getLocationId());
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        final String _tmp;
        _tmp = __converters.fromResolution(value.getResolution());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Temperature";
        return _query;
      }
    };
  }

  // The varargs and list forms share one adapter and one transaction; if any row throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row in the call.
  @Override
  public void insert(final Temperature... temperature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperature.insert(temperature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Temperature> temperature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemperature.insert(temperature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete statement once per entity, all in one transaction.
  @Override
  public void delete(final Temperature... dataPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemperature.handleMultiple(dataPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only in the finally
    // block, so the next call can reuse the compiled statement even after a failed delete.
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
  public Flow<List<Temperature>> getTemperature(final int locationId, final Resolution resolution) {
    // LIKE without wildcard characters acts as an equality test that ignores ASCII case; a null
    // resolution binds NULL, which matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM Temperature WHERE locationId LIKE ? and resolution LIKE ? ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.fromResolution(resolution);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The Flow watches the Temperature table and calls the Callable again after each change; the
    // false flag means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Temperature"}, new Callable<List<Temperature>>() {
      @Override
      public List<Temperature> call() throws Exception {
        // Reuses the same bound statement on every rerun, so it cannot be released after one
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fails with an exception if the result set lacks any expected column.
          final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          // Presizes the list to the row count; rows come back in ascending date order.
          final List<Temperature> _result = new ArrayList<Temperature>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Temperature _item;
            final Double _tmpDataPoint;
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null;
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
            }
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            final Date _tmpDate;
            // Rebuilds the Date from the stored long, the reverse of dateToTimestamp on insert.
            _tmpDate = __converters.fromTimestamp(_tmp);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final Resolution _tmpResolution;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_1);
            _item = new Temperature(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpResolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable itself is garbage-collected, because
      // every emission of the Flow needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Temperature> getTemperatureList(final int locationId, final Resolution resolution) {
    final String _sql = "SELECT * FROM Temperature WHERE locationId LIKE ? and resolution LIKE ? ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.fromResolution(resolution);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final List<Temperature> _result = new ArrayList<Temperature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Temperature _item;
        final Double _tmpDataPoint;
        if (_cursor.isNull(_cursorIndexOfDataPoint)) {
          _tmpDataPoint = null;
        } else {
          _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
        }
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp_1);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final Resolution _tmpResolution;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfResolution);
        }
        _tmpResolution = __converters.toResolution(_tmp_2);
        _item = new Temperature(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpResolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because, unlike the Flow version, it is used only once.
      _statement.release();
    }
  }

  // Finds the latest date that has a real reading. Example: rows dated 1, 2 and 3 where the row at
  // 3 has a null data point give the date for 2. With no matching row the result is null.
  @Override
  public Date getToDate(final int locationId, final Resolution resolution) {
    final String _sql = "SELECT date FROM Temperature WHERE locationId LIKE ? and resolution LIKE ? and dataPoint IS NOT NULL ORDER by date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.fromResolution(resolution);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final long _tmp_1;
        // Column 0 is date, the only column selected.
        _tmp_1 = _cursor.getLong(0);
        _result = __converters.fromTimestamp(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's Kotlin default implementation.
  @Override
  public Flow<List<Temperature>> getTemperatureDistinct(final int locationId, final Resolution resolution) {
    // The Flow produced this way builds on this instance, so it uses the same database and
    // converters.
    return TemperatureDao.DefaultImpls.getTemperatureDistinct(this, locationId, resolution);
  }

  // Returns an empty list, since the Converters object is created here and no converter has to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
