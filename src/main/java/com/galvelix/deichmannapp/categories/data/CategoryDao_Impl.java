/*
 * Maps rows of the categories table to CategoryEntity objects and back for the CategoryDao
 * interface. Each operation runs through Room's coroutine helpers, so callers suspend instead of
 * blocking. Writes bind nine entity fields in column order to an INSERT OR REPLACE statement, and
 * clearing reuses one shared DELETE statement. The two reads turn every cursor row into a new
 * entity. All operations share the one RoomDatabase held in __db, and the category type is stored
 * as the text name of its enum constant, converted both ways by the two private switch methods at
 * the end.
 */
package com.galvelix.deichmannapp.categories.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // The database every statement and transaction in this class runs against; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Binds one CategoryEntity per execution of the insert statement; insertCategories hands it the
  // whole list at once.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // A single DELETE statement that clearCategories acquires and must release after each use so it
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearCategories;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders follow this column order, and bind below uses the same 1-based
        // indexes, so adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `categories` (`id`,`code`,`name`,`type`,`link`,`productsLink`,`itemsLink`,`parentId`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // The type is stored as the constant's name, so Brands becomes "Brands". There is no null
        // branch here: a null type makes the conversion switch throw NullPointerException, and a
        // constant without a case throws IllegalArgumentException.
        statement.bindString(4, __CategoryTypeEntity_enumToString(entity.getType()));
        if (entity.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLink());
        }
        if (entity.getProductsLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductsLink());
        }
        if (entity.getItemsLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getItemsLink());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(8);
        } else {
          // The Integer is unboxed only after the null check, so a root category with no parent is
          // written as SQL NULL rather than failing.
          statement.bindLong(8, entity.getParentId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public Object insertCategories(final List<CategoryEntity> categories,
      final Continuation<? super Unit> arg1) {
    // The true flag asks Room to run the callable in a transaction. The explicit begin and end
    // below make the whole list commit together: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // When a row collides with an existing row on a unique key, OR REPLACE removes the old
          // row and writes the new one, so the later entity wins.
          __insertionAdapterOfCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object replaceCategories(final List<CategoryEntity> categories,
      final Continuation<? super Unit> arg1) {
    // The interface's default body runs inside withTransaction, so all database work it does
    // through this DAO commits as one unit or rolls back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CategoryDao.DefaultImpls.replaceCategories(this, categories, __cont), arg1);
  }

  @Override
  public Object clearCategories(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally returns the shared statement to the pool even when the delete or the
        // transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            // An empty table is not an error; the delete simply affects zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCategories.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getCategorySubTree(final Integer parentId,
      final Continuation<? super List<CategoryEntity>> arg1) {
    // Only rows whose parentId equals the argument match. With parentId 5 the query reads parentId
    // = 5 or (parentId is NULL and 5 is NULL), so the second clause is false. A plain = comparison
    // can never match NULL, which is why the extra clause is there.
    final String _sql = "SELECT * FROM categories WHERE parentId = ? or (parentId is NULL and ? is NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(2, _sql);
    // The parent id is bound twice so that a null parent selects the root categories.
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, parentId);
    }
    if (parentId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means this read opens no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, so the column order of SELECT *
          // does not matter; a missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfProductsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "productsLink");
          final int _cursorIndexOfItemsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsLink");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // The list is sized to the row count, so a query with no matches returns an empty list,
          // never null.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final CategoryTypeEntity _tmpType;
            // The type column is read without a null check. It must hold one of the four names
            // handled by __CategoryTypeEntity_stringToEnum, or that switch throws and the whole
            // read fails.
            _tmpType = __CategoryTypeEntity_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpProductsLink;
            if (_cursor.isNull(_cursorIndexOfProductsLink)) {
              _tmpProductsLink = null;
            } else {
              _tmpProductsLink = _cursor.getString(_cursorIndexOfProductsLink);
            }
            final String _tmpItemsLink;
            if (_cursor.isNull(_cursorIndexOfItemsLink)) {
              _tmpItemsLink = null;
            } else {
              _tmpItemsLink = _cursor.getString(_cursorIndexOfItemsLink);
            }
            final Integer _tmpParentId;
            // parentId stays boxed, so a NULL column remains null and marks a root category
            // instead of turning into 0.
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item = new CategoryEntity(_tmpId,_tmpCode,_tmpName,_tmpType,_tmpLink,_tmpProductsLink,_tmpItemsLink,_tmpParentId,_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released here, whether mapping succeeds or
          // throws. The statement is acquired outside call but used inside it, so it can only be
          // released at this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getCategoryByCode(final int code,
      final Continuation<? super List<CategoryEntity>> arg1) {
    // Nothing limits the match to one row, so the result is a list; an unknown code gives an empty
    // list.
    final String _sql = "SELECT * FROM categories WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(1, _sql);
    _statement.bindLong(1, code);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfProductsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "productsLink");
          final int _cursorIndexOfItemsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsLink");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final CategoryTypeEntity _tmpType;
            // The same rule as in getCategorySubTree holds: unknown or NULL type text makes the
            // whole query throw.
            _tmpType = __CategoryTypeEntity_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpProductsLink;
            if (_cursor.isNull(_cursorIndexOfProductsLink)) {
              _tmpProductsLink = null;
            } else {
              _tmpProductsLink = _cursor.getString(_cursorIndexOfProductsLink);
            }
            final String _tmpItemsLink;
            if (_cursor.isNull(_cursorIndexOfItemsLink)) {
              _tmpItemsLink = null;
            } else {
              _tmpItemsLink = _cursor.getString(_cursorIndexOfItemsLink);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item = new CategoryEntity(_tmpId,_tmpCode,_tmpName,_tmpType,_tmpLink,_tmpProductsLink,_tmpItemsLink,_tmpParentId,_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // This is the inverse of __CategoryTypeEntity_stringToEnum, and the strings must match exactly,
  // because rows written here are read back through that method.
  private String __CategoryTypeEntity_enumToString(final CategoryTypeEntity _value) {
    switch (_value) {
      case Default: return "Default";
      case Brands: return "Brands";
      case ProductSets: return "ProductSets";
      case Trends: return "Trends";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is case-sensitive, so "brands" throws IllegalArgumentException, and a null argument
  // makes the String switch throw NullPointerException.
  private CategoryTypeEntity __CategoryTypeEntity_stringToEnum(final String _value) {
    switch (_value) {
      case "Default": return CategoryTypeEntity.Default;
      case "Brands": return CategoryTypeEntity.Brands;
      case "ProductSets": return CategoryTypeEntity.ProductSets;
      case "Trends": return CategoryTypeEntity.Trends;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The list is empty because the category type is converted by the private methods above and no
  // converter classes are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
