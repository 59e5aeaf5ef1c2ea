/*
 * Provides a generic SQLite-backed repository for one table, where subclasses supply the mapping
 * between an item and its row through toContentValues and readRow. Each write (add, remove,
 * update) runs a single statement inside its own transaction on the writable database. Reads
 * (query, isEmpty) go through the readable database. A SqlSpecification carries the selection, its
 * arguments and the other query clauses.
 */
package db.repository

import android.content.ContentValues
import android.database.Cursor
import com.emarsys.core.database.repository.Repository
import com.emarsys.core.database.repository.SqlSpecification
import concurrency.ConcurrentHandlerHolder
import dbhelper.DbHelper
import sqlite.SqliteDatabase

abstract class DatabaseRepository<T>(
  private val tableName: String,
  private val dbHelper: DbHelper,
  concurrentHandlerHolder: ConcurrentHandlerHolder
) : Repository<T, SqlSpecification> {

  abstract fun toContentValues(item: T): ContentValues

  abstract fun readRow(cursor: Cursor):

        T

  /**
   * If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally block
   * ends the transaction without marking it successful.
   */
  override fun add(item: T) {
    val contentValues = toContentValues(item)
    val database = dbHelper.writableCoreDatabase as SqliteDatabase
    with(database) {
      beginTransaction()
      try {
        insert(tableName, null, contentValues)
        setTransactionSuccessful()
      } finally {
        endTransaction()
      }
    }
  }

  override fun query(specification: SqlSpecification): List<T> {
    val database = dbHelper.readableCoreDatabase as SqliteDatabase
    val cursor = database.query(specification.isDistinct,
      tableName,
      specification.columns,
      specification.selection,
      specification.selectionArgs,
      specification.groupBy,
      specification.having,
      specification.orderBy,
      specification.limit)
    val result = mutableListOf<T>()
    // use closes the cursor even if readRow throws; for an empty result moveToFirst returns false
    // and an empty list is returned.
    cursor.use {
      if (cursor.moveToFirst()) {
        while (cursor.isAfterLast.not()) {
          result.add(readRow(cursor))
          cursor.moveToNext()
        }
      }
    }
    return result
  }

  override fun remove(specification: SqlSpecification) {
    val database = dbHelper.writableCoreDatabase as SqliteDatabase
    database.apply {
      beginTransaction()
      try {
        delete(tableName, specification.selection, specification.selectionArgs)
        setTransactionSuccessful()
      } finally {
        endTransaction()
      }
    }
  }

  /**
   * Returns the number of rows the update matched; the return inside try still passes through
   * finally, so endTransaction runs after the transaction is marked successful.
   */
  override fun update(item: T, query: SqlSpecification): Int {
    val contentValues = toContentValues(item)
    val database = dbHelper.writableCoreDatabase as SqliteDatabase
    database.apply {
      beginTransaction()
      try {
        val affectedRowCount = update(tableName,
          contentValues,
          query.selection,
          query.selectionArgs)
        setTransactionSuccessful()
        return affectedRowCount
      } finally {
        endTransaction()
      }
    }
  }

  override fun isEmpty(): Boolean {
    val database = dbHelper.readableCoreDatabase as SqliteDatabase
    val countQuery = "SELECT COUNT(*) FROM $tableName;"
    database.rawQuery(countQuery, null).use {
      it.moveToFirst()
      // The column is found by the literal name COUNT(*), which matches the unaliased expression
      // in countQuery.
      val columnIndex = it.getColumnIndexOrThrow("COUNT(*)")
      val count = it.getInt(columnIndex)
      return count == 0
    }
  }
}
