/*
 * Backs LocationDeviceDAO with SQL on the Room database. insertAll and deleteLocationDevices each
 * run a prepared statement inside a transaction. getLocationDevice binds its two arguments, reads
 * at most one row and maps each column onto a LocationDevice. Text columns may be NULL, while
 * location_id, freq_log and freq_send are read as integers.
 */
package io.jalvolia.core.database.location;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.eliqmodels.location.LocationDevice;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDeviceDAO_Impl implements LocationDeviceDAO {
  private final RoomDatabase __db;

  // Writes devices with INSERT OR REPLACE, so a row that clashes on a unique key is replaced
  // rather than rejected.
  private final EntityInsertionAdapter<LocationDevice> __insertionAdapterOfLocationDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationDevices;

  public LocationDeviceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; its bind fills the nine placeholders from a device's getters.
    this.__insertionAdapterOfLocationDevice = new EntityInsertionAdapter<LocationDevice>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind positions 1 to 9 in bind below.
        return "INSERT OR REPLACE INTO `LocationDevice` (`id`,`location_id`,`created_date`,`ext_ref`,`freq_log`,`freq_send`,`fuel`,`model`,`name`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationDevice value) {
        // Here id is text and may be NULL, unlike the numeric id of Location.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getLocation_id());
        if (value.getCreated_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_date());
        }
        if (value.getExt_ref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExt_ref());
        }
        // Both frequencies are plain ints and are always bound as numbers.
        stmt.bindLong(5, value.getFreq_log());
        stmt.bindLong(6, value.getFreq_send());
        if (value.getFuel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuel());
        }
        if (value.getModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModel());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationDevices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationDevice";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<LocationDevice> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Written as one transaction: either all devices are stored or, on an exception, none are;
      // an empty list writes nothing.
      __insertionAdapterOfLocationDevice.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationDevices() {
    __db.assertNotSuspendingTransaction();
    // Shared compiled DELETE, given back in finally even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationDevices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is returned for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteLocationDevices.release(_stmt);
    }
  }

  @Override
  public LocationDevice getLocationDevice(final int locationId, final String fuel) {
    final String _sql = "SELECT * FROM LocationDevice WHERE location_id = ? AND fuel = ? LIMIT 1";
    // Pooled query with two bind slots, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    // A null fuel binds NULL, and fuel = NULL matches no row in SQL, so the lookup then returns
    // null.
    if (fuel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuel);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the Location mapper, a missing column throws here instead of falling back to a
      // default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfExtRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_ref");
      final int _cursorIndexOfFreqLog = CursorUtil.getColumnIndexOrThrow(_cursor, "freq_log");
      final int _cursorIndexOfFreqSend = CursorUtil.getColumnIndexOrThrow(_cursor, "freq_send");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final LocationDevice _result;
      // Only the first row is read, in line with LIMIT 1; an empty result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpLocation_id;
        // There is no NULL check here, since location_id is always bound as a plain number on
        // write.
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpExt_ref;
        if (_cursor.isNull(_cursorIndexOfExtRef)) {
          _tmpExt_ref = null;
        } else {
          _tmpExt_ref = _cursor.getString(_cursorIndexOfExtRef);
        }
        final int _tmpFreq_log;
        _tmpFreq_log = _cursor.getInt(_cursorIndexOfFreqLog);
        final int _tmpFreq_send;
        _tmpFreq_send = _cursor.getInt(_cursorIndexOfFreqSend);
        final String _tmpFuel;
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _tmpFuel = null;
        } else {
          _tmpFuel = _cursor.getString(_cursorIndexOfFuel);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The argument order must match the parameter order of the LocationDevice constructor.
        _result = new LocationDevice(_tmpId,_tmpLocation_id,_tmpCreated_date,_tmpExt_ref,_tmpFreq_log,_tmpFreq_send,_tmpFuel,_tmpModel,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, whether the device was found, not found or an exception was thrown, so
      // neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters need to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
