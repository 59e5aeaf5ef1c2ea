/*
 * Implements NavigationDao with Room over a navigation table of rows with code, name, node, level
 * and an optional url. The level column splits the table for deletion: deleteAllAdditionals
 * removes rows at level -1, deleteAllNavs removes rows above -1, and deleteAll removes every row.
 * All three go through the shared delete helper, each in its own write transaction. Queries go
 * through read and return either the whole list via fetch (findByNode, fetchAll) or the first row
 * or null via first (findByCode, findById). Each query is acquired and bound on the caller's
 * thread and released by read.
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

import com.galvelix.sdk.internal.database.models.DatabaseNavigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NavigationDao_Impl implements NavigationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseNavigation> __insertionAdapterOfDatabaseNavigation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdditionals;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNavs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseNavigation = new EntityInsertionAdapter<DatabaseNavigation>(__db) {
      @Override
      public String createQuery() {
        // Conflicting rows are replaced rather than rejected. Code, name and node are bound
        // without a check and must be non-null.
        return "INSERT OR REPLACE INTO `navigation` (`id`,`code`,`name`,`node`,`level`,`url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseNavigation value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindString(2, value.getCode());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getNode());
        statement.bindLong(5, value.getLevel());
        // url is optional: null binds SQL NULL, which read maps back to null.
        if (value.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAdditionals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches exactly -1. For example, a row at level -2 is matched neither here nor by
        // deleteAllNavs and goes only with deleteAll.
        return "DELETE FROM navigation WHERE level = -1";
      }
    };
    this.__preparedStmtOfDeleteAllNavs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches level 0 and up.
        return "DELETE FROM navigation WHERE level > -1";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM navigation";
      }
    };
  }

  @Override
  public Object insertAll(final DatabaseNavigation[] items, Continuation<? super Unit> continuation) {
    // All items commit together, or, if one insert throws, none do.
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfDatabaseNavigation.insert(items);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAdditionals(Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteAllAdditionals, continuation);
  }

  @Override
  public Object deleteAllNavs(Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteAllNavs, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return delete(__preparedStmtOfDeleteAll, continuation);
  }

  /**
   * Acquires the given shared statement, runs it inside a transaction and releases it in finally
   * after endTransaction, so the statement stays reusable even after a failed delete.
   */
  private Object delete(final SharedSQLiteStatement prepared, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      final SupportSQLiteStatement _stmt = prepared.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        prepared.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object findByNode(final String node, Continuation<? super List<DatabaseNavigation>> continuation) {
    // Returns every row with this node, or an empty list when none match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM navigation WHERE node = ?", 1);
    _statement.bindString(1, node);
    return fetch(_statement, continuation);
  }

  @Override
  public Object findByCode(final String code, Continuation<? super DatabaseNavigation> continuation) {
    // Returns null when no row matches; with duplicate codes, it returns the first row in cursor
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM navigation WHERE code = ?", 1);
    _statement.bindString(1, code);
    return first(_statement, continuation);
  }

  @Override
  public Object findById(final int id, Continuation<? super DatabaseNavigation> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM navigation WHERE id = ?", 1);
    // The int id is widened to a long for binding.
    _statement.bindLong(1, id);
    return first(_statement, continuation);
  }

  @Override
  public Object fetchAll(Continuation<? super List<DatabaseNavigation>> continuation) {
    return fetch(RoomSQLiteQuery.acquire("SELECT * FROM navigation", 0), continuation);
  }

  /**
   * Returns all rows read, and read releases the statement.
   */
  private Object fetch(final RoomSQLiteQuery _statement, Continuation<? super List<DatabaseNavigation>> continuation) {
    return CoroutinesRoom.Companion.execute(__db, false, new CancellationSignal(),
        (Callable<List<DatabaseNavigation>>)() -> read(_statement), continuation);
  }

  /**
   * Reads every matching row and keeps only the first, or returns null when the list is empty.
   */
  private Object first(final RoomSQLiteQuery _statement, Continuation<? super DatabaseNavigation> continuation) {
    return CoroutinesRoom.Companion.execute(__db, false, new CancellationSignal(), (Callable<DatabaseNavigation>)() -> {
      final List<DatabaseNavigation> _rows = read(_statement);
      return _rows.isEmpty() ? null : _rows.get(0);
    }, continuation);
  }

  private List<DatabaseNavigation> read(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<DatabaseNavigation> _result = new ArrayList<DatabaseNavigation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // id and url may be NULL and are read as null; code, name, node and level are read
        // directly.
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
        _result.add(new DatabaseNavigation(_tmpId, _cursor.getString(_cursorIndexOfCode), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfNode), _cursor.getInt(_cursorIndexOfLevel), _tmpUrl));
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and returns the query to its pool
      // whether or not mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * None of these columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
