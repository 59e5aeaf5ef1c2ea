/*
 * Implements LocalizationDao with Room over a localizations table of id, key and value rows.
 * Writes run in an explicit transaction through CoroutinesRoom.execute with its in-transaction
 * flag set. Reads run without the flag and with a CancellationSignal. Every read goes through
 * read, which turns each cursor row into a DatabaseLocalization and then closes the cursor and
 * releases the query. findByKey keeps only the first row, while fetchAllSorts and fetchAllTags go
 * through fetch and keep all rows.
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

import com.galvelix.sdk.internal.database.models.DatabaseLocalization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocalizationDao_Impl implements LocalizationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseLocalization> __insertionAdapterOfDatabaseLocalization;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseLocalization = new EntityInsertionAdapter<DatabaseLocalization>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing one on a unique constraint replaces it instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `localizations` (`id`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseLocalization value) {
        // A null id is bound as SQL NULL; otherwise the Integer is unboxed into a long.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // Key and value are bound without a null check, so both must be non-null.
        statement.bindString(2, value.getKey());
        statement.bindString(3, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM localizations";
      }
    };
  }

  @Override
  public Object insertAll(final DatabaseLocalization[] items, Continuation<? super Unit> continuation) {
    // The whole array goes in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back, and an empty array commits nothing.
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfDatabaseLocalization.insert(items);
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
      // The shared statement is acquired per call and released in finally after the transaction
      // ends, so it goes back for reuse even when the delete throws.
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
  public Object findByKey(final String key, Continuation<? super DatabaseLocalization> continuation) {
    // The query is acquired and bound before execute, and read releases it once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM localizations WHERE key = ?", 1);
    _statement.bindString(1, key);
    return CoroutinesRoom.Companion.execute(__db, false, new CancellationSignal(), (Callable<DatabaseLocalization>)() -> {
      final List<DatabaseLocalization> _rows = read(_statement);
      // No match gives null; with several rows for one key, the first in cursor order is returned.
      return _rows.isEmpty() ? null : _rows.get(0);
    }, continuation);
  }

  @Override
  public Object fetchAllSorts(Continuation<? super List<DatabaseLocalization>> continuation) {
    // Uses the same SQL as fetchAllTags, so both return every row.
    return fetch("SELECT * FROM localizations", continuation);
  }

  @Override
  public Object fetchAllTags(Continuation<? super List<DatabaseLocalization>> continuation) {
    return fetch("SELECT * FROM localizations", continuation);
  }

  private Object fetch(final String _sql, Continuation<? super List<DatabaseLocalization>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.Companion.execute(__db, false, new CancellationSignal(),
        (Callable<List<DatabaseLocalization>>)() -> read(_statement), continuation);
  }

  private List<DatabaseLocalization> read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<DatabaseLocalization> _result = new ArrayList<DatabaseLocalization>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL id stays null instead of reading as 0.
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        _result.add(new DatabaseLocalization(_tmpId, _cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfValue)));
      }
      return _result;
    } finally {
      // This runs on success and on exception, so the cursor is closed and the pooled query goes
      // back; the query must not be used after read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
