/*
 * Implements MarketPriceDao over the Room database. A summary is written with INSERT OR REPLACE,
 * with its resolution stored as a converter string and its two dates as numeric timestamps.
 * getSummary converts its arguments the same way before matching, so a lookup hits only rows
 * stored through the same conversions. deleteAll empties the cache with one shared statement.
 */
package io.jalvolia.core.database.marketprice;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.insights.Resolution;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketPriceDao_Impl implements MarketPriceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarketPriceSummaryCache> __insertionAdapterOfMarketPriceSummaryCache;

  // Used in both directions: resolution to and from text, and Date to and from a number.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MarketPriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketPriceSummaryCache = new EntityInsertionAdapter<MarketPriceSummaryCache>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders, bound in this column order in bind below.
        return "INSERT OR REPLACE INTO `MarketPriceSummaryCache` (`locationId`,`resolution`,`fromDate`,`toDate`,`currency`,`values`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketPriceSummaryCache value) {
        stmt.bindLong(1, value.getLocationId());
        final String _tmp;
        // A null converter result stores NULL in resolution.
        _tmp = __converters.fromResolution(value.getResolution());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Both dates are stored as the converter's timestamp, the same form getSummary binds, so
        // the equality checks there compare like with like.
        stmt.bindLong(3, __converters.dateToTimestamp(value.getFromDate()));
        stmt.bindLong(4, __converters.dateToTimestamp(value.getToDate()));
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getValues() == null) {
          stmt.bindNull(6);
        } else {
          // values is stored as the given text, with no conversion.
          stmt.bindString(6, value.getValues());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarketPriceSummaryCache";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MarketPriceSummaryCache summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row per call, inside a transaction that rolls back if the insert throws.
      __insertionAdapterOfMarketPriceSummaryCache.insert(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Shared compiled DELETE, returned in finally whether or not the delete succeeds.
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
  public MarketPriceSummaryCache getSummary(final int locationId, final Resolution resolution,
      final Date fromDate, final Date toDate) {
    final String _sql = "SELECT * FROM MarketPriceSummaryCache WHERE locationId = ? AND resolution = ? AND fromDate = ? AND toDate = ? LIMIT 1";
    // Pooled query with four bind slots, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    // Converted the same way as in bind. If the converter gives null, NULL is bound, and
    // resolution = NULL matches no row, so the lookup returns null.
    _tmp = __converters.fromResolution(resolution);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Dates go through dateToTimestamp exactly as on insert, so only a stored range with the same
    // converted bounds matches.
    _statement.bindLong(_argIndex, __converters.dateToTimestamp(fromDate));
    _argIndex = 4;
    _statement.bindLong(_argIndex, __converters.dateToTimestamp(toDate));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws rather than falling back to a default.
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final MarketPriceSummaryCache _result;
      // Only the first row is read, since the query asks for at most one; no row gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        final Resolution _tmpResolution;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfResolution);
        }
        // toResolution also receives null when the stored column is NULL, and what comes back in
        // that case is up to the converter.
        _tmpResolution = __converters.toResolution(_tmp_1);
        final Date _tmpFromDate;
        // Dates come back from the stored number through fromTimestamp, the reverse of the write.
        _tmpFromDate = __converters.fromTimestamp(_cursor.getLong(_cursorIndexOfFromDate));
        final Date _tmpToDate;
        _tmpToDate = __converters.fromTimestamp(_cursor.getLong(_cursorIndexOfToDate));
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        // The argument order must match the MarketPriceSummaryCache constructor.
        _result = new MarketPriceSummaryCache(_tmpLocationId,_tmpResolution,_tmpFromDate,_tmpToDate,_tmpCurrency,_tmpValues);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs on every path, so neither the cursor nor the pooled query is left open.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
