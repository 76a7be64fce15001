/*
 * Room implementation of UserDAO over the UserModel table, with every method blocking on the
 * calling thread. insertUser writes one row through an INSERT OR REPLACE adapter, deleteUser
 * reuses one shared prepared DELETE statement, and getUser maps the first row of a one-row query
 * back to a UserModel. The two writes run inside a transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls the write back.
 */
package io.jalvolia.core.database.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.eliqmodels.login.UserModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserModel` (`id`,`name`,`language_code`,`terms_accepted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // Bind positions follow the placeholders in createQuery: 1 id, 2 name, 3 language_code, 4
        // terms_accepted. The id is bound as a long with no null check.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL because SQLite's bindString rejects null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLanguage_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage_code());
        }
        if (value.getTerms_accepted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerms_accepted());
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserModel";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final UserModel user) {
    // Throws if called inside a suspending Room transaction, which this blocking code cannot take
    // part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is busy. The
    // release in finally returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public UserModel getUser() {
    final String _sql = "SELECT * FROM UserModel LIMIT 1";
    // The query has zero bind arguments. The pooled statement is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than first copied into memory. No
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, and getColumnIndexOrThrow throws if a column
      // is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_accepted");
      final UserModel _result;
      // With LIMIT 1 there is at most one row, and an empty table returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Read as an int with no null check, to match the bindLong used on insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpTerms_accepted;
        if (_cursor.isNull(_cursorIndexOfTermsAccepted)) {
          _tmpTerms_accepted = null;
        } else {
          _tmpTerms_accepted = _cursor.getString(_cursorIndexOfTermsAccepted);
        }
        _result = new UserModel(_tmpId,_tmpName,_tmpLanguage_code,_tmpTerms_accepted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even if mapping throws.
      _statement.release();
    }
  }

  // UserModel uses no TypeConverters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
