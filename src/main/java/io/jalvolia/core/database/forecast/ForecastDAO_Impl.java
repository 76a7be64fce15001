/*
 * Implements ForecastDAO over a RoomDatabase, mapping each Forecast to six columns: forecast as a
 * nullable double, date as a long from Converters, locationId as an integer, and unit, fuel and
 * resolution as strings from Converters. Inserts and the delete-all each run in one transaction,
 * using statements prepared once in the constructor. getForecast binds its four filters once. It
 * returns a Flow that re-runs the same bound query whenever the Forecast table changes, converting
 * each row back through the same Converters instance.
 */
package io.jalvolia.core.database.forecast;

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
public final class ForecastDAO_Impl implements ForecastDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Forecast> __insertionAdapterOfForecast;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ForecastDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForecast = new EntityInsertionAdapter<Forecast>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind indexes below: 1 forecast, 2 date, 3
        // locationId, 4 unit, 5 fuel, 6 resolution. A row with the same location, fuel, date, unit
        // and resolution replaces the stored one.
        return "INSERT OR REPLACE INTO `Forecast` (`forecast`,`date`,`locationId`,`unit`,`fuel`,`resolution`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Forecast value) {
        // Example: a null forecast with locationId 7 binds NULL at 1 and 7 at 3; a forecast of
        // 12.5 would bind 12.5 at 1.
        if (value.getForecast() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getForecast());
        }
        // The Date is stored as the long that dateToTimestamp returns, and the read path turns it
        // back with fromTimestamp.
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(3, value.getLocationId());
        final String _tmp;
        _tmp = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromFuelType(value.getFuel());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromResolution(value.getResolution());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Forecast";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Forecast> forecast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row is inserted inside the one transaction, so a failure rolls back the whole list.
      __insertionAdapterOfForecast.insert(forecast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the pool in finally, so later deleteAll calls reuse it even after a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<Forecast>> getForecast(final int locationId, final FuelType fuel,
      final ConsumptionUnit unit, final Resolution resolution) {
    final String _sql = "SELECT * FROM Forecast WHERE locationId = ? AND fuel = ? AND unit = ? AND resolution = ? ORDER BY date";
    // Four placeholders; indexes 1 to 4 follow the WHERE clause order: locationId, fuel, unit,
    // resolution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.fromFuelType(fuel);
    // If a converter returns null, the bound NULL makes fuel = ? never true in SQL, so the query
    // matches no rows.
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
    // Watches the Forecast table: each committed write re-runs call() with the same bound
    // arguments and emits the new list, ordered by date.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Forecast"}, new Callable<List<Forecast>>() {
      @Override
      public List<Forecast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final List<Forecast> _result = new ArrayList<Forecast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Forecast _item;
            final Double _tmpForecast;
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmpForecast = null;
            } else {
              _tmpForecast = _cursor.getDouble(_cursorIndexOfForecast);
            }
            final Date _tmpDate;
            // Reverses the insert's dateToTimestamp, giving a Date for the stored long.
            _tmpDate = __converters.fromTimestamp(_cursor.getLong(_cursorIndexOfDate));
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final ConsumptionUnit _tmpUnit;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUnit);
            }
            // A NULL unit, fuel or resolution column is passed to its converter as null, mirroring
            // how the insert stored a null conversion.
            _tmpUnit = __converters.toConsumptionUnit(_tmp_3);
            final FuelType _tmpFuel;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFuel);
            }
            _tmpFuel = __converters.toFuelType(_tmp_4);
            final Resolution _tmpResolution;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_5);
            // Constructor arguments follow the data class order: forecast, date, locationId, unit,
            // fuel, resolution.
            _item = new Forecast(_tmpForecast,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since every re-run of the flow reuses the
        // bound statement.
        _statement.release();
      }
    });
  }

  // Reports no converter classes for this DAO; Converters is instantiated in a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
