/*
 * Stores BillBreakdownData rows in a Room-managed SQLite table and reads them back. Writes go
 * through an insertion adapter that replaces conflicting rows, and a shared statement clears the
 * table; both run inside a transaction. Reads map cursor columns into BillBreakdownData, using one
 * Converters instance to turn the breakdown list and the insights period into strings and back.
 * One lookup blocks the caller. Another returns a Flow that Room re-runs when the table changes,
 * and a distinct variant delegates to the interface's default implementation.
 */
package io.jalvolia.core.database.bill_breakdown;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.appstructure.domain.model.InsightsPeriod;
import io.jalvolia.core.bill_breakdown.domain.model.BillBreakdownData;
import io.jalvolia.core.database.Converters;
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class BillBreakdownDAO_Impl implements BillBreakdownDAO {
  /**
   * Database handle used by every query, transaction and statement in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillBreakdownData> __insertionAdapterOfBillBreakdownData;

  /**
   * A single Converters instance serves the insertion adapter and every read path. This keeps the
   * writing and parsing of the breakdown and period columns paired.
   */
  private final Converters __converters = new Converters();

  /**
   * Compiled DELETE statement reused across calls. acquire and release must bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BillBreakdownDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillBreakdownData = new EntityInsertionAdapter<BillBreakdownData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing key or unique constraint
        // is overwritten instead of raising an error.
        return "INSERT OR REPLACE INTO `BillBreakdownData` (`billingAccountId`,`date`,`breakdown`,`insightsPeriod`) VALUES (?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list: account id, date, breakdown, period.
      // Null fields are bound as SQL NULL rather than skipped, so all four placeholders are always
      // set.
      @Override
      public void bind(SupportSQLiteStatement stmt, BillBreakdownData value) {
        if (value.getBillingAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBillingAccountId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        // The breakdown list is stored as a single string produced by the converter. A null result
        // from the converter is written as NULL.
        final String _tmp = __converters.toBillBreakdown(value.getBreakdown());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The period is stored as text, so the lookup queries can compare it with a string bound
        // through the same converter.
        final String _tmp_1 = __converters.fromInsightsPeriod(value.getInsightsPeriod());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Deletes every row in the table, not just one account's data.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BillBreakdownData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BillBreakdownData billBreakdown) {
    // Throws if this thread is inside a suspending transaction, because this blocking call cannot
    // join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillBreakdownData.insert(billBreakdown);
      // Without marking success, endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends. This returns it to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public BillBreakdownData[] getAll() {
    // Columns are read below by fixed positions 0 to 3, so the order of this select list must
    // match those indices.
    final String _sql = "SELECT `BillBreakdownData`.`billingAccountId` AS `billingAccountId`, `BillBreakdownData`.`date` AS `date`, `BillBreakdownData`.`breakdown` AS `breakdown`, `BillBreakdownData`.`insightsPeriod` AS `insightsPeriod` FROM BillBreakdownData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count up front and filled in cursor order. An empty table
      // yields a zero-length array, not null.
      final BillBreakdownData[] _result = new BillBreakdownData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final BillBreakdownData _item;
        final String _tmpBillingAccountId;
        if (_cursor.isNull(0)) {
          _tmpBillingAccountId = null;
        } else {
          _tmpBillingAccountId = _cursor.getString(0);
        }
        final String _tmpDate;
        if (_cursor.isNull(1)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(1);
        }
        final List<BillBreakdown> _tmpBreakdown;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        // A NULL breakdown column is still passed to the converter, which decides what a null
        // string maps to.
        _tmpBreakdown = __converters.fromBillBreakdown(_tmp);
        final InsightsPeriod _tmpInsightsPeriod;
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        _tmpInsightsPeriod = __converters.toInsightsPeriod(_tmp_1);
        _item = new BillBreakdownData(_tmpBillingAccountId,_tmpDate,_tmpBreakdown,_tmpInsightsPeriod);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BillBreakdownData getBillBreakdown(final String billingAccountId, final String date,
      final InsightsPeriod insightsPeriod) {
    // LIMIT 1 means at most one row is mapped, even when several rows match all three criteria.
    final String _sql = "SELECT * FROM BillBreakdownData WHERE billingAccountId = ? AND date = ? AND insightsPeriod = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and NULL = NULL is never true in SQLite. So a null account
    // id or date, or a period the converter turns into null, matches no row and the method returns
    // null.
    if (billingAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billingAccountId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    final String _tmp = __converters.fromInsightsPeriod(insightsPeriod);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so indices are looked up by name. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfBillingAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAccountId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBreakdown = CursorUtil.getColumnIndexOrThrow(_cursor, "breakdown");
      final int _cursorIndexOfInsightsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "insightsPeriod");
      final BillBreakdownData _result;
      // When no row matches, the method returns null, so callers must handle an absent result.
      if(_cursor.moveToFirst()) {
        final String _tmpBillingAccountId;
        if (_cursor.isNull(_cursorIndexOfBillingAccountId)) {
          _tmpBillingAccountId = null;
        } else {
          _tmpBillingAccountId = _cursor.getString(_cursorIndexOfBillingAccountId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final List<BillBreakdown> _tmpBreakdown;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBreakdown)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBreakdown);
        }
        _tmpBreakdown = __converters.fromBillBreakdown(_tmp_1);
        final InsightsPeriod _tmpInsightsPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInsightsPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInsightsPeriod);
        }
        _tmpInsightsPeriod = __converters.toInsightsPeriod(_tmp_2);
        _result = new BillBreakdownData(_tmpBillingAccountId,_tmpDate,_tmpBreakdown,_tmpInsightsPeriod);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<BillBreakdownData> getBillBreakdownFlow(final String billingAccountId,
      final String date, final InsightsPeriod insightsPeriod) {
    final String _sql = "SELECT * FROM BillBreakdownData WHERE billingAccountId = ? AND date = ? AND insightsPeriod = ? LIMIT 1";
    // Arguments are bound once here. The callable re-executes this same statement every time the
    // Flow queries again, so its bindings stay fixed for the Flow's lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (billingAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billingAccountId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    final String _tmp = __converters.fromInsightsPeriod(insightsPeriod);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Observes the BillBreakdownData table. Each change to it makes Room run the callable again
    // and emit the new result, which is null when no row matches.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BillBreakdownData"}, new Callable<BillBreakdownData>() {
      @Override
      public BillBreakdownData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBillingAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAccountId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfBreakdown = CursorUtil.getColumnIndexOrThrow(_cursor, "breakdown");
          final int _cursorIndexOfInsightsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "insightsPeriod");
          final BillBreakdownData _result;
          if(_cursor.moveToFirst()) {
            final String _tmpBillingAccountId;
            if (_cursor.isNull(_cursorIndexOfBillingAccountId)) {
              _tmpBillingAccountId = null;
            } else {
              _tmpBillingAccountId = _cursor.getString(_cursorIndexOfBillingAccountId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final List<BillBreakdown> _tmpBreakdown;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBreakdown)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBreakdown);
            }
            _tmpBreakdown = __converters.fromBillBreakdown(_tmp_1);
            final InsightsPeriod _tmpInsightsPeriod;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInsightsPeriod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInsightsPeriod);
            }
            _tmpInsightsPeriod = __converters.toInsightsPeriod(_tmp_2);
            _result = new BillBreakdownData(_tmpBillingAccountId,_tmpDate,_tmpBreakdown,_tmpInsightsPeriod);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement must outlive individual runs
          // because the Flow reuses it.
          _cursor.close();
        }
      }

      // Releasing the statement is tied to garbage collection of the callable, because the
      // statement must stay bound for as long as the Flow may query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<BillBreakdownData> getBillBreakdownFlowDistinct(final String billingAccountId,
      final String date, final InsightsPeriod insightsPeriod) {
    // Delegates to the interface's default body and passes this DAO as the instance that body
    // works on.
    return BillBreakdownDAO.DefaultImpls.getBillBreakdownFlowDistinct(this, billingAccountId, date, insightsPeriod);
  }

  /**
   * Returns an empty list: no converters are supplied from outside, because Converters is
   * instantiated directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
