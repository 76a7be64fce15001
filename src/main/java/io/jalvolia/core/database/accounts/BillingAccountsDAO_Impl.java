/*
 * Implements BillingAccountsDAO over a RoomDatabase, storing each BillingAccount as its id and a
 * billing_details string produced by Converters, and mapping rows back the same way. Insert and
 * delete statements are prepared once in the constructor and reused. Each write runs in its own
 * transaction, so an insert batch lands whole or not at all. The Flow read keeps its query
 * statement for repeated runs, while the list read releases it at once.
 */
package io.jalvolia.core.database.accounts;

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
import io.jalvolia.eliqmodels.billing.BillingAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BillingAccountsDAO_Impl implements BillingAccountsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillingAccount> __insertionAdapterOfBillingAccount;

  // One Converters instance, used by the insert binding (map to string) and by both reads (string
  // to map).
  private final Converters __converters = new Converters();

  // Pooled DELETE statement; delete must release it after use, or later calls compile a fresh one.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BillingAccountsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillingAccount = new EntityInsertionAdapter<BillingAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BillingAccount` (`id`,`billing_details`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingAccount value) {
        // Bind indexes are 1-based and follow the column list in createQuery: 1 is id, 2 is
        // billing_details.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = __converters.fromBillingDetails(value.getBilling_details());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BillingAccount";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<BillingAccount> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each account is one INSERT OR REPLACE; an empty list inserts nothing and commits an empty
      // transaction.
      __insertionAdapterOfBillingAccount.insert(accounts);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so a failure on any row rolls
      // back the whole batch.
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after endTransaction, so the cached statement goes back to the pool
      // even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flow<List<BillingAccount>> getBillingAccounts() {
    final String _sql = "SELECT * FROM BillingAccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the BillingAccount table: each committed change re-runs call() and emits a fresh
    // list. The false argument means the query itself runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BillingAccount"}, new Callable<List<BillingAccount>>() {
      @Override
      public List<BillingAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBillingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_details");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<BillingAccount> _result = new ArrayList<BillingAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Map<String, String> _tmpBilling_details;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBillingDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBillingDetails);
            }
            // A NULL billing_details column reaches the converter as null, and its result goes
            // into the constructor unchanged.
            _tmpBilling_details = __converters.toBillingDetails(_tmp);
            _result.add(new BillingAccount(_tmpId,_tmpBilling_details));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of call() reuses this statement, so it is released only when the callable
        // is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<BillingAccount> getBillingAccountList() {
    final String _sql = "SELECT * FROM BillingAccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_details");
      final List<BillingAccount> _result = new ArrayList<BillingAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBillingDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBillingDetails);
        }
        _result.add(new BillingAccount(_tmpId, __converters.toBillingDetails(_tmp)));
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-shot read, so the statement is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
