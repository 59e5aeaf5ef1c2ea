/*
 * Implements SynchronisationDao with Room over a synchronisations table that keeps one name and
 * one timestamp per row. DatabaseDateTimeConverter turns the row's date into a long on insert and
 * turns the stored long back into a date in findByName. insert and deleteAll each run in their own
 * write transaction. findByName reads without one and returns the first matching row or null.
 */
package com.galvelix.sdk.internal.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvelix.sdk.internal.database.converters.DatabaseDateTimeConverter;
import com.galvelix.sdk.internal.database.models.DatabaseSynchronisation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SynchronisationDao_Impl implements SynchronisationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseSynchronisation> __insertionAdapterOfDatabaseSynchronisation;

  /**
   * One converter instance serves both binding and reading, so the two directions stay paired.
   */
  private final DatabaseDateTimeConverter __databaseDateTimeConverter = new DatabaseDateTimeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SynchronisationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseSynchronisation = new EntityInsertionAdapter<DatabaseSynchronisation>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique constraint replaces the stored one instead of failing.
        return "INSERT OR REPLACE INTO `synchronisations` (`id`,`name`,`timestamp_synchronisation`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseSynchronisation value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindString(2, value.getName());
        // The date is stored as the long from fromDate and read back through toDate from the
        // timestamp_synchronisation column.
        statement.bindLong(3, __databaseDateTimeConverter.fromDate(value.getDate()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM synchronisations";
      }
    };
  }

  @Override
  public Object insert(final DatabaseSynchronisation item, Continuation<? super Unit> continuation) {
    // A single row is written inside a transaction, and an exception skips
    // setTransactionSuccessful so the row is rolled back.
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfDatabaseSynchronisation.insert(item);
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
      // The statement is acquired per call and released in finally after endTransaction, so it can
      // be reused after a failed delete.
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
  public Object findByName(final String name, Continuation<? super DatabaseSynchronisation> continuation) {
    // The query is bound before execute, and the finally block below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM synchronisations WHERE name = ?", 1);
    _statement.bindString(1, name);
    return CoroutinesRoom.Companion.execute(__db, false, new CancellationSignal(), (Callable<DatabaseSynchronisation>)() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_synchronisation");
        // No row gives null, and with several matches only the first row is mapped.
        if (!_cursor.moveToFirst()) {
          return null;
        }
        // A NULL id stays null rather than reading as 0.
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        return new DatabaseSynchronisation(_tmpId, _cursor.getString(_cursorIndexOfName),
            __databaseDateTimeConverter.toDate(_cursor.getLong(_cursorIndexOfDate)));
      } finally {
        // Frees the cursor and the pooled query alike on success, on the null return and on
        // exception.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * No converters are requested from outside; the date converter is created as a field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
