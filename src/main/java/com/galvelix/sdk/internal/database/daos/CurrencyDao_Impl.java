/*
 * Stores and reads currency conversion rows in the currencies table through Room, using
 * suspend-style methods that take a Continuation. insertAll writes a whole array in one
 * transaction through INSERT OR REPLACE, deleteAll clears the table inside a transaction with a
 * reusable shared statement, and fetchAll reads every row into a list. The two activity timestamps
 * pass through one DatabaseDateTimeNullableConverter in both directions: fromDate turns a
 * LocalDateTime into a Long for storage, toDate turns the stored Long back, and SQL NULL stands
 * for a missing value.
 */
package com.galvelix.sdk.internal.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.galvelix.sdk.internal.database.converters.DatabaseDateTimeNullableConverter;
import com.galvelix.sdk.internal.database.models.DatabaseCurrency;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseCurrency> __insertionAdapterOfDatabaseCurrency;

  /**
   * One converter instance serves both the insert binding and fetchAll, so writes and reads share
   * the same LocalDateTime-to-Long mapping.
   */
  private final DatabaseDateTimeNullableConverter __databaseDateTimeNullableConverter = new DatabaseDateTimeNullableConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseCurrency = new EntityInsertionAdapter<DatabaseCurrency>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces any row that conflicts on a unique or primary key, so re-inserting a
        // currency with an existing id overwrites its rate, flag and dates.
        return "INSERT OR REPLACE INTO `currencies` (`id`,`source`,`target`,`conversion_rate`,`is_enabled`,`timestamp_active_since`,`timestamp_active_until`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseCurrency value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getSource() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSource());
        }
        if (value.getTarget() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTarget());
        }
        // The rate is stored as a REAL with no null check, since the getter returns a primitive
        // double.
        statement.bindDouble(4, value.getConversionRate());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for enabled and 0 for disabled.
        _tmp = value.isEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final Long _tmp_1;
        // The converter may return null, and a null Long is bound as NULL because unboxing it for
        // bindLong would throw.
        _tmp_1 = __databaseDateTimeNullableConverter.fromDate(value.getDateActiveSince());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __databaseDateTimeNullableConverter.fromDate(value.getDateActiveUntil());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM currencies";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final DatabaseCurrency[] currencyList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        // One transaction covers the whole array, so an exception on any row skips
        // setTransactionSuccessful and endTransaction rolls every row back.
        __insertionAdapterOfDatabaseCurrency.insert(currencyList);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      // The statement is acquired before the transaction and released in finally after it ends, so
      // the shared statement is freed even when the delete fails.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object fetchAll(Continuation<? super List<DatabaseCurrency>> continuation) {
    final String _sql = "SELECT * FROM currencies";
    // The query comes from Room's pool with no arguments and is released in the finally below, so
    // each query object runs once per fetchAll call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, (Callable<List<DatabaseCurrency>>)() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
        // Column positions are resolved once, and a missing column makes getColumnIndexOrThrow
        // throw before any row is read.
        final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_rate");
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
        final int _cursorIndexOfDateActiveSince = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_active_since");
        final int _cursorIndexOfDateActiveUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_active_until");
        final List<DatabaseCurrency> _result = new ArrayList<DatabaseCurrency>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          final String _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
          }
          final double _tmpConversionRate;
          _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          // Any nonzero value counts as enabled, so a stored 1 or 2 reads as true and only 0 reads
          // as false.
          _tmpIsEnabled = _tmp != 0;
          final Long _tmp_1;
          // A NULL timestamp is read as a null Long without calling getLong, and that null is what
          // toDate receives.
          if (_cursor.isNull(_cursorIndexOfDateActiveSince)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateActiveSince);
          }
          final LocalDateTime _tmpDateActiveSince;
          _tmpDateActiveSince = __databaseDateTimeNullableConverter.toDate(_tmp_1);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDateActiveUntil)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDateActiveUntil);
          }
          final LocalDateTime _tmpDateActiveUntil;
          _tmpDateActiveUntil = __databaseDateTimeNullableConverter.toDate(_tmp_2);
          // Arguments follow the DatabaseCurrency constructor order: id, source, target, rate,
          // enabled flag, active-since, active-until.
          _result.add(new DatabaseCurrency(_tmpId,_tmpSource,_tmpTarget,_tmpConversionRate,_tmpIsEnabled,_tmpDateActiveSince,_tmpDateActiveUntil));
        }
        return _result;
      } finally {
        // Closing the cursor and releasing the query run whether the mapping succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
