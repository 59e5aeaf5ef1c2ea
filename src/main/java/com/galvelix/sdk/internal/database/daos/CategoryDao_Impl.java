/*
 * Stores and reads category rows in the categories table through Room, using suspend-style methods
 * that take a Continuation and return Room's coroutine result. Writes go through CoroutinesRoom
 * with the transaction flag set, and each wraps its statement in begin, commit and end so a
 * failure leaves the table unchanged. Reads build a RoomSQLiteQuery, run it on a cursor and map
 * each row, column by column, into a DatabaseCategory. The level column splits the rows:
 * deleteAllAdditionals removes level -1, deleteAllNavs removes levels above -1, and deleteAll
 * removes every row.
 */
package com.galvelix.sdk.internal.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.galvelix.sdk.internal.database.models.DatabaseCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  /**
   * Binds a DatabaseCategory into the INSERT OR REPLACE statement, and the same adapter serves
   * every insertAll call.
   */
  private final EntityInsertionAdapter<DatabaseCategory> __insertionAdapterOfDatabaseCategory;

  /**
   * The three shared delete statements are reused across calls, so every caller must acquire one
   * before use and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNavs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdditionals;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseCategory = new EntityInsertionAdapter<DatabaseCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique or primary key and writes the new
        // one, so inserting the same id twice keeps only the later values.
        return "INSERT OR REPLACE INTO `categories` (`id`,`code`,`name`,`node`,`level`,`url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DatabaseCategory value) {
        // Each nullable field is bound as SQL NULL when absent, because unboxing a null id for
        // bindLong would throw a NullPointerException. Placeholder numbers follow the column list
        // above, from 1 for id up to 6 for url.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getNode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNode());
        }
        // Level is a primitive int, so it is always bound and this adapter never stores it as
        // NULL.
        statement.bindLong(5, value.getLevel());
        if (value.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNavs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every level above -1, so rows at level 0, 1, 2 and so on are removed while rows
        // at level -1 stay. A level below -1 would survive both this statement and
        // deleteAllAdditionals.
        final String _query = "DELETE FROM categories WHERE level > -1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAdditionals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches -1 exactly, so this removes only the rows that deleteAllNavs leaves behind at
        // level -1.
        final String _query = "DELETE FROM categories WHERE level = -1";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final DatabaseCategory[] categoryList,
      Continuation<? super Unit> continuation) {
    // The true flag marks the block as a transaction, so CoroutinesRoom runs it on Room's
    // transaction dispatcher.
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        // All rows of the array are written inside one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back, while an
        // empty array commits a transaction with no changes.
        __insertionAdapterOfDatabaseCategory.insert(categoryList);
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
      // The statement is acquired before the transaction opens and released in finally after it
      // ends, so it goes back to the shared slot even when the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        // The affected row count is ignored, so deleting from an empty table still succeeds.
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
  public Object deleteAllNavs(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNavs.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAllNavs.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAdditionals(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, (Callable<Unit>)() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAdditionals.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAllAdditionals.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public Object fetchAll(Continuation<? super List<DatabaseCategory>> continuation) {
    final String _sql = "SELECT * FROM categories";
    // The query takes zero bind arguments and comes from Room's pool. It is handed back in the
    // finally below, so each query object serves one execution only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means no transaction, so the read runs on Room's query dispatcher.
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, (Callable<List<DatabaseCategory>>)() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

      try {
        // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
        // throws if a column is missing, so a table lacking any of the six columns fails the whole
        // read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        // The list is presized to the cursor's row count, and an empty table yields an empty list,
        // never null.
        final List<DatabaseCategory> _result = new ArrayList<DatabaseCategory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Integer _tmpId;
          // Every nullable column is checked with isNull before reading, so a NULL id becomes a
          // null Integer instead of whatever getInt would return for NULL.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpNode;
          if (_cursor.isNull(_cursorIndexOfNode)) {
            _tmpNode = null;
          } else {
            _tmpNode = _cursor.getString(_cursorIndexOfNode);
          }
          final int _tmpLevel;
          // Level is read without an isNull check because the entity field is a primitive int.
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          // Arguments follow the DatabaseCategory constructor order: id, code, name, node, level,
          // url.
          _result.add(new DatabaseCategory(_tmpId,_tmpCode,_tmpName,_tmpNode,_tmpLevel,_tmpUrl));
        }
        return _result;
      } finally {
        // Closing the cursor and releasing the pooled query both run even if the mapping throws.
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object findById(final int id, Continuation<? super DatabaseCategory> continuation) {
    final String _sql = "SELECT * FROM categories WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long at placeholder 1 before the lambda runs, and the statement keeps
    // that value for its single execution.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, (Callable<DatabaseCategory>)() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final DatabaseCategory _result;
        // Only the first row is mapped, and when no row has that id the result is null.
        if (_cursor.moveToFirst()) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpNode;
          if (_cursor.isNull(_cursorIndexOfNode)) {
            _tmpNode = null;
          } else {
            _tmpNode = _cursor.getString(_cursorIndexOfNode);
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _result = new DatabaseCategory(_tmpId,_tmpCode,_tmpName,_tmpNode,_tmpLevel,_tmpUrl);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object findByCode(final String code, Continuation<? super DatabaseCategory> continuation) {
    final String _sql = "SELECT * FROM categories WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and because code = NULL is never true in SQL, such a call always
    // yields null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, (Callable<DatabaseCategory>)() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final DatabaseCategory _result;
        // Only the first row the cursor returns is used, so further rows with the same code are
        // ignored.
        if (_cursor.moveToFirst()) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpNode;
          if (_cursor.isNull(_cursorIndexOfNode)) {
            _tmpNode = null;
          } else {
            _tmpNode = _cursor.getString(_cursorIndexOfNode);
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _result = new DatabaseCategory(_tmpId,_tmpCode,_tmpName,_tmpNode,_tmpLevel,_tmpUrl);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  @Override
  public Object findByNode(final String node, Continuation<? super List<DatabaseCategory>> continuation) {
    // LIKE compares against a pattern, so the caller supplies any % or _ wildcards. For example,
    // "ab%" matches every node starting with ab, while a plain "ab" matches only ab,
    // case-insensitively for ASCII under SQLite's default LIKE.
    final String _sql = "SELECT * FROM categories WHERE node LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null node gives LIKE NULL, which matches no row, so the list comes back empty.
    if (node == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, node);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, (Callable<List<DatabaseCategory>>)() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNode = CursorUtil.getColumnIndexOrThrow(_cursor, "node");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final List<DatabaseCategory> _result = new ArrayList<DatabaseCategory>(_cursor.getCount());
        // Every matching row is mapped, and no match gives an empty list.
        while (_cursor.moveToNext()) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpNode;
          if (_cursor.isNull(_cursorIndexOfNode)) {
            _tmpNode = null;
          } else {
            _tmpNode = _cursor.getString(_cursorIndexOfNode);
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _result.add(new DatabaseCategory(_tmpId,_tmpCode,_tmpName,_tmpNode,_tmpLevel,_tmpUrl));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, continuation);
  }

  /**
   * Reports that this DAO needs no type converters, since every category column maps to a plain
   * string or integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
