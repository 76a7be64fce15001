/*
 * Stores and reads DistrictHeating rows in a Room SQLite database. Rows are written with INSERT OR
 * REPLACE, removed one by one by matching five column values or all at once, and read back by
 * location, unit, resolution and optionally entity type and date. Each write runs inside a
 * database transaction. Each read turns cursor rows back into DistrictHeating objects through the
 * same Converters instance and private enum helpers used when binding, so stored text and parsed
 * values stay in step. One read returns a Flow that reruns its query when the table changes; the
 * others query once on the calling thread.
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

/**
 * Implements DistrictHeatingDAO against the single RoomDatabase passed to the constructor; the
 * adapters and shared statement built there are kept in final fields and reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictHeatingDAO_Impl implements DistrictHeatingDAO {
    // Database that every statement runs against; it also supplies the beginTransaction and
    // endTransaction calls that wrap the writes.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DistrictHeating> __insertionAdapterOfDistrictHeating;

    // Holds the Date, ConsumptionUnit and Resolution mappings used both when binding and when
    // reading, so one mapping governs both directions.
    private final Converters __converters = new Converters();

    private final EntityDeletionOrUpdateAdapter<DistrictHeating> __deletionAdapterOfDistrictHeating;

    // Single DELETE statement acquired and released on each deleteAll call, so its SQL is compiled
    // once and then reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DistrictHeatingDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDistrictHeating = new EntityInsertionAdapter<DistrictHeating>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts with a uniqueness constraint of the table
                // replaces the existing row instead of failing; bind below fills the six
                // placeholders in this column order.
                return "INSERT OR REPLACE INTO `DistrictHeating` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DistrictHeating value) {
                // dataPoint is a nullable Double, so a missing reading is stored as SQL NULL;
                // passing null straight to bindDouble would unbox it and throw
                // NullPointerException.
                if (value.getDataPoint() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindDouble(1, value.getDataPoint());
                }
                // The date goes in as the long timestamp returned by the converter, the same form
                // the read methods turn back with fromTimestamp.
                stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
                stmt.bindLong(3, value.getLocationId());
                final String _tmp_1;
                // The entity type is stored as its constant name, so PRODUCTION becomes the text
                // PRODUCTION, and a null type becomes SQL NULL.
                _tmp_1 = __EntityType_enumToString(value.getEntityType());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                final String _tmp_2;
                // Unit and resolution text come from Converters; a null result is bound with
                // bindNull rather than passed to bindString.
                _tmp_2 = __converters.fromConsumptionUnit(value.getUnit());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __converters.fromResolution(value.getResolution());
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
            }
        };
        this.__deletionAdapterOfDistrictHeating = new EntityDeletionOrUpdateAdapter<DistrictHeating>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on these five columns and not on dataPoint, so a
                // DistrictHeating passed to delete removes the stored row with the same location,
                // entity type, date, unit and resolution whatever its reading. A null entity type,
                // unit or resolution is bound as NULL, and because = NULL is never true in SQL,
                // such an object deletes nothing.
                return "DELETE FROM `DistrictHeating` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DistrictHeating value) {
                // The parameter order follows this WHERE clause, not the insert column list:
                // locationId, entityType, date, unit, resolution.
                stmt.bindLong(1, value.getLocationId());
                final String _tmp;
                _tmp = __EntityType_enumToString(value.getEntityType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                stmt.bindLong(3, __converters.dateToTimestamp(value.getDate()));
                final String _tmp_2;
                _tmp_2 = __converters.fromConsumptionUnit(value.getUnit());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __converters.fromResolution(value.getResolution());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore letter case, so districhtHeating here names the same
                // table as `DistrictHeating` in the other statements.
                final String _query = "DELETE FROM districtHeating";
                return _query;
            }
        };
    }

    @Override
    public void insert(final DistrictHeating... districtHeating) {
        // The write first checks that the thread is not inside a suspending transaction. It is
        // marked successful only if the adapter call returns; otherwise endTransaction in finally
        // rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element runs the same prepared INSERT OR REPLACE inside one transaction, so the
            // rows of the varargs are committed together or not at all.
            __insertionAdapterOfDistrictHeating.insert(districtHeating);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<DistrictHeating> districtHeating) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDistrictHeating.insert(districtHeating);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final DistrictHeating... dataPoint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per element inside this transaction; an element
            // with no matching row changes nothing and does not fail the batch.
            __deletionAdapterOfDistrictHeating.handleMultiple(dataPoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it is handed back for reuse even when the delete throws.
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
    public Flow<List<DistrictHeating>> getDistrictHeating(final int locationId,
            final ConsumptionUnit unit, final Resolution resolution) {
        // Each filter uses LIKE, which SQLite applies case-insensitively to ASCII letters; when
        // the bound value holds no % or _, it matches only that value. Rows come back ordered by
        // the stored date value.
        final String _sql = "SELECT * FROM districtHeating WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
        // The acquired query is held for the life of the Flow and released only in the callable's
        // finalize, because the Flow may rerun it many times.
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
        // The Flow watches the districtHeating table and calls call again whenever that table is
        // invalidated, emitting a fresh list each time; the false argument means the read is not
        // wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"districtHeating"}, new Callable<List<DistrictHeating>>() {
            @Override
            public List<DistrictHeating> call() throws Exception {
                // Each run opens a new cursor over the same bound statement and closes it in
                // finally, so no cursor outlives one emission.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name on each run, and getColumnIndexOrThrow
                    // fails at once if the result lacks a column this mapping expects.
                    final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
                    // The list is sized to the row count up front; no matching rows yields an
                    // empty list, never null.
                    final List<DistrictHeating> _result = new ArrayList<DistrictHeating>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DistrictHeating _item;
                        final Double _tmpDataPoint;
                        // The isNull check keeps a missing reading as null instead of reading it
                        // as a number.
                        if (_cursor.isNull(_cursorIndexOfDataPoint)) {
                            _tmpDataPoint = null;
                        } else {
                            _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
                        }
                        final Date _tmpDate;
                        final long _tmp;
                        // The long stored by the insert adapter is turned back into a Date by the
                        // converter that is the inverse of dateToTimestamp.
                        _tmp = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = __converters.fromTimestamp(_tmp);
                        final int _tmpLocationId;
                        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                        final EntityType _tmpEntityType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfEntityType);
                        // Stored text other than the four constant names makes
                        // __EntityType_stringToEnum throw IllegalArgumentException, which ends
                        // this run.
                        _tmpEntityType = __EntityType_stringToEnum(_tmp_1);
                        final ConsumptionUnit _tmpUnit;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUnit);
                        }
                        _tmpUnit = __converters.toConsumptionUnit(_tmp_2);
                        final Resolution _tmpResolution;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfResolution)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfResolution);
                        }
                        _tmpResolution = __converters.toResolution(_tmp_3);
                        _item = new DistrictHeating(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the query only when the callable is garbage-collected, since until then
                // the Flow can still call it.
                _statement.release();
            }
        });
    }

    @Override
    public List<DistrictHeating> getDistrictHeatingList(final int locationId,
            final ConsumptionUnit unit, final Resolution resolution, final EntityType entityType) {
        // Uses the same filters as getDistrictHeating plus entityType, but runs once, blocking on
        // the caller's thread, and returns a plain list.
        final String _sql = "SELECT * FROM districtHeating WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? ORDER by date";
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
        final String _tmp_2;
        // The entity type is bound as its constant name, matching the text the insert adapter
        // writes, for example CONSUMPTION.
        _tmp_2 = __EntityType_enumToString(entityType);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_2);
        }
        // This check runs after binding but before the query; the blocking read must not run
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            final List<DistrictHeating> _result = new ArrayList<DistrictHeating>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DistrictHeating _item;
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
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfEntityType);
                _tmpEntityType = __EntityType_stringToEnum(_tmp_4);
                final ConsumptionUnit _tmpUnit;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUnit);
                }
                _tmpUnit = __converters.toConsumptionUnit(_tmp_5);
                final Resolution _tmpResolution;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfResolution);
                }
                _tmpResolution = __converters.toResolution(_tmp_6);
                _item = new DistrictHeating(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the Flow variant, the statement is released right after its single read, in
            // the same finally block that closes the cursor.
            _statement.release();
        }
    }

    @Override
    public List<DistrictHeating> getDataByDate(final int locationId, final ConsumptionUnit unit,
            final Resolution resolution, final EntityType entityType, final Date date) {
        // Adds a date filter to the getDistrictHeatingList query. The date is compared with LIKE
        // against the stored long, so only rows whose stored value equals the converted timestamp
        // of the given date match.
        final String _sql = "SELECT * FROM districtHeating WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and entityType LIKE ? and date LIKE ? ORDER by date";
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
        final String _tmp_2;
        _tmp_2 = __EntityType_enumToString(entityType);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_2);
        }
        _argIndex = 5;
        // The date passes through the same dateToTimestamp used by insert, so the queried value
        // has the same form as the stored one.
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
            final List<DistrictHeating> _result = new ArrayList<DistrictHeating>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DistrictHeating _item;
                final Double _tmpDataPoint;
                if (_cursor.isNull(_cursorIndexOfDataPoint)) {
                    _tmpDataPoint = null;
                } else {
                    _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
                }
                final Date _tmpDate;
                final long _tmp_4;
                _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
                _tmpDate = __converters.fromTimestamp(_tmp_4);
                final int _tmpLocationId;
                _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                final EntityType _tmpEntityType;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfEntityType);
                _tmpEntityType = __EntityType_stringToEnum(_tmp_5);
                final ConsumptionUnit _tmpUnit;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUnit);
                }
                _tmpUnit = __converters.toConsumptionUnit(_tmp_6);
                final Resolution _tmpResolution;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfResolution);
                }
                _tmpResolution = __converters.toResolution(_tmp_7);
                _item = new DistrictHeating(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<DistrictHeating>> getDistrictHeatingDistinct(final int locationId,
            final ConsumptionUnit unit, final Resolution resolution) {
        // Delegates to the interface's default body through DefaultImpls, passing this DAO in; the
        // query and any processing live in that shared body, not here.
        return DistrictHeatingDAO.DefaultImpls.getDistrictHeatingDistinct(this, locationId, unit, resolution);
    }

    // Returns an empty list because __converters is built in this class with new, so no converter
    // instance has to be supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps each EntityType constant to its own name; this text is what the table stores and what
    // the queries bind. Null maps to null so callers can bind SQL NULL, and any constant not
    // listed throws IllegalArgumentException.
    private String __EntityType_enumToString(final EntityType _value) {
        if (_value == null) return null;
        switch (_value) {
            case CONSUMPTION: return "CONSUMPTION";
            case PRODUCTION: return "PRODUCTION";
            case IMPORT: return "IMPORT";
            case EXPORT: return "EXPORT";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Inverse of __EntityType_enumToString. Matching is case-sensitive, so stored text such as
    // consumption in lower case throws IllegalArgumentException instead of mapping to a constant.
    private EntityType __EntityType_stringToEnum(final String _value) {
        if (_value == null) return null;
        switch (_value) {
            case "CONSUMPTION": return EntityType.CONSUMPTION;
            case "PRODUCTION": return EntityType.PRODUCTION;
            case "IMPORT": return EntityType.IMPORT;
            case "EXPORT": return EntityType.EXPORT;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
