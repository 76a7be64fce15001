/*
 * Runs the LocationDAO operations against the Room database. Each write runs a statement built
 * once in the constructor inside a transaction, and each read turns Location rows back into
 * Location objects through one shared mapper. Address, fuels and PV systems go through Converters
 * to strings on the way in and are parsed back on the way out, and the current flag is stored as 1
 * or 0. replaceLocations wraps the interface's own delete-then-insert body in one outer
 * transaction.
 */
package io.jalvolia.core.database.location;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.location.Address;
import io.jalvolia.eliqmodels.location.Location;
import io.jalvolia.eliqmodels.location.LocationFuels;
import io.jalvolia.eliqmodels.location.PvSystem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDAO_Impl implements LocationDAO {
  private final RoomDatabase __db;

  // Writes Location rows with INSERT OR REPLACE; it is built once in the constructor and reused by
  // insertAll.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // Converts address, fuels and PV systems to and from their string columns; one instance serves
  // both writes and reads.
  private final Converters __converters = new Converters();

  // The DELETE is compiled once and shared; acquire and release bracket each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocations;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrentLocation;

  public LocationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind positions 1 to 8 in bind below.
        return "INSERT OR REPLACE INTO `Location` (`id`,`name`,`address`,`marketRegionName`,`currency_code`,`fuels`,`pv_systems`,`current`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // id is bound as a number and never null; the text columns that follow bind NULL when
        // absent.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // The converter's string is what gets stored, and a null result stores NULL in address.
        _tmp = __converters.fromAddress(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getMarketRegionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketRegionName());
        }
        if (value.getCurrency_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency_code());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromLocationFuels(value.getFuels());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromPvSystems(value.getPv_systems());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final int _tmp_3;
        // Stored as 1 or 0, matching the current = 1 test in getCurrentLocationId.
        _tmp_3 = value.getCurrent() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Location";
        return _query;
      }
    };
    this.__preparedStmtOfSetCurrentLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite evaluates id = ? to 1 or 0 on each row, so one pass sets the matching row and
        // clears every other. For example, with ids 3 and 7 and argument 7, row 3 gets 0 and row 7
        // gets 1. An id that matches no row leaves every row at 0, and getCurrentLocationId then
        // returns null.
        final String _query = "UPDATE Location SET current = (id = ?)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Location> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written within this one transaction, so an exception part way leaves none of
      // them; an empty list writes nothing.
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; an exception skips it, so the insert is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void replaceLocations(final List<Location> locations) {
    __db.beginTransaction();
    try {
      // Runs the interface body, deleteLocations then insertAll, and each of them opens a nested
      // transaction inside this one.
      LocationDAO.DefaultImpls.replaceLocations(LocationDAO_Impl.this, locations);
      // Reached only if both steps returned. If insertAll throws, the earlier delete is rolled
      // back too and the old locations remain.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocations() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement, which is handed back in finally even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocations.release(_stmt);
    }
  }

  @Override
  public void setCurrentLocation(final int locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCurrentLocation.release(_stmt);
    }
  }

  @Override
  public Location[] getAllLocations() {
    final String _sql = "SELECT * FROM Location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor is
    // read here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count up front and filled in cursor order; an empty table
      // yields an empty array, not null.
      final Location[] _result = new Location[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        _result[_index] = __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocation(_cursor);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Location[]> getLocationsFlow() {
    final String _sql = "SELECT * FROM Location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the callable again whenever the Location table changes and emits a fresh array each
    // time; false marks the read as running outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Location"}, new Callable<Location[]>() {
      @Override
      public Location[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Location[] _result = new Location[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            _result[_index] = __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocation(_cursor);
            _index ++;
          }
          return _result;
        } finally {
          // Only this run's cursor is closed; the statement is kept because every later run reuses
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable object is finalized, since every
        // emission reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Integer getCurrentLocationId() {
    final String _sql = "SELECT id FROM Location WHERE current = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // No matching row and a NULL id both yield null, so callers see null when no location is
      // flagged current.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters need to be supplied from outside; Converters is created directly in the
  // field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a Location; both getAllLocations and getLocationsFlow use it.
  private Location __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocation(Cursor cursor) {
    final Location _entity;
    // Columns are found by name. A column missing from the result (index -1) falls back below to
    // 0, null or false instead of failing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfMarketRegionName = CursorUtil.getColumnIndex(cursor, "marketRegionName");
    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndex(cursor, "currency_code");
    final int _cursorIndexOfFuels = CursorUtil.getColumnIndex(cursor, "fuels");
    final int _cursorIndexOfPvSystems = CursorUtil.getColumnIndex(cursor, "pv_systems");
    final int _cursorIndexOfCurrent = CursorUtil.getColumnIndex(cursor, "current");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Address _tmpAddress;
    if (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      // Only a non-null stored string reaches the converter; a NULL or missing column gives a null
      // address.
      _tmpAddress = __converters.toAddress(cursor.getString(_cursorIndexOfAddress));
    }
    final String _tmpMarketRegionName;
    if (_cursorIndexOfMarketRegionName == -1 || cursor.isNull(_cursorIndexOfMarketRegionName)) {
      _tmpMarketRegionName = null;
    } else {
      _tmpMarketRegionName = cursor.getString(_cursorIndexOfMarketRegionName);
    }
    final String _tmpCurrency_code;
    if (_cursorIndexOfCurrencyCode == -1 || cursor.isNull(_cursorIndexOfCurrencyCode)) {
      _tmpCurrency_code = null;
    } else {
      _tmpCurrency_code = cursor.getString(_cursorIndexOfCurrencyCode);
    }
    final LocationFuels _tmpFuels;
    if (_cursorIndexOfFuels == -1 || cursor.isNull(_cursorIndexOfFuels)) {
      _tmpFuels = null;
    } else {
      _tmpFuels = __converters.toLocationFuels(cursor.getString(_cursorIndexOfFuels));
    }
    final List<PvSystem> _tmpPv_systems;
    if (_cursorIndexOfPvSystems == -1 || cursor.isNull(_cursorIndexOfPvSystems)) {
      _tmpPv_systems = null;
    } else {
      _tmpPv_systems = __converters.toPvSystems(cursor.getString(_cursorIndexOfPvSystems));
    }
    final boolean _tmpCurrent;
    if (_cursorIndexOfCurrent == -1) {
      _tmpCurrent = false;
    } else {
      // Any non-zero value counts as current, not only 1.
      _tmpCurrent = cursor.getInt(_cursorIndexOfCurrent) != 0;
    }
    _entity = new Location(_tmpId,_tmpName,_tmpAddress,_tmpMarketRegionName,_tmpCurrency_code,_tmpFuels,_tmpPv_systems,_tmpCurrent);
    return _entity;
  }
}
