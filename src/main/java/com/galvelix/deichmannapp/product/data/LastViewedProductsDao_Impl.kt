/*
 * Implements the recently viewed DAO on a RoomDatabase. One insert adapter binds each entity into
 * an INSERT OR REPLACE statement. The two reads run the same newest-20 query and map rows the same
 * way: one inside a Flow that reruns when last_viewed_products changes, the other once per call.
 * Writes and the delete run in a write transaction through performSuspending. Each prepared
 * statement is closed before its block returns, even on error.
 */
package com.galvelix.deichmannapp.product.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class LastViewedProductsDao_Impl(
  __db: RoomDatabase,
) : LastViewedProductsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert, so the SQL text is created a single time per
   * DAO instance.
   */
  private val __insertAdapterOfLastViewedProductsEntity: EntityInsertAdapter<LastViewedProductsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLastViewedProductsEntity = object : EntityInsertAdapter<LastViewedProductsEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `last_viewed_products` (`productId`,`lastViewedProductTimestamp`) VALUES (?,?)"

      // Bind positions 1 and 2 must follow the column order in the INSERT text, productId then
      // lastViewedProductTimestamp.
      protected override fun bind(statement: SQLiteStatement, entity: LastViewedProductsEntity) {
        statement.bindText(1, entity.productId)
        statement.bindLong(2, entity.lastViewedProductTimestamp)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, so a failing insert leaves the
   * table unchanged.
   */
  public override suspend fun insertLastViewedProduct(lastViewedProductsEntity: LastViewedProductsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLastViewedProductsEntity.insert(_connection, lastViewedProductsEntity)
  }

  public override fun observeLastViewedProducts(): Flow<List<LastViewedProductsEntity>> {
    val _sql: String = """SELECT * FROM last_viewed_products ORDER BY lastViewedProductTimestamp DESC LIMIT 20"""
    // The block runs again each time Room reports a change to last_viewed_products. An insert or
    // clear therefore pushes a fresh list of up to 20 rows to collectors.
    return createFlow(__db, false, arrayOf("last_viewed_products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The indexes are resolved by name once per query, not per row. If a column is missing,
        // this throws before any row is read.
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfLastViewedProductTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "lastViewedProductTimestamp")
        val _result: MutableList<LastViewedProductsEntity> = mutableListOf()
        // step() returns false after the last row, so an empty table yields an empty list, not
        // null.
        while (_stmt.step()) {
          val _item: LastViewedProductsEntity
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpLastViewedProductTimestamp: Long
          _tmpLastViewedProductTimestamp = _stmt.getLong(_columnIndexOfLastViewedProductTimestamp)
          _item = LastViewedProductsEntity(_tmpProductId,_tmpLastViewedProductTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs whether mapping succeeds or throws, so the statement does not stay open across Flow
        // re-executions.
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastViewedProducts(): List<LastViewedProductsEntity> {
    val _sql: String = """SELECT * FROM last_viewed_products ORDER BY lastViewedProductTimestamp DESC LIMIT 20"""
    // Read-only with no transaction, because it only selects. The result matches one emission of
    // the Flow above at the same moment.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfLastViewedProductTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "lastViewedProductTimestamp")
        val _result: MutableList<LastViewedProductsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LastViewedProductsEntity
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpLastViewedProductTimestamp: Long
          _tmpLastViewedProductTimestamp = _stmt.getLong(_columnIndexOfLastViewedProductTimestamp)
          _item = LastViewedProductsEntity(_tmpProductId,_tmpLastViewedProductTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write transaction. The table is emptied in one step, and an active Flow then emits
   * an empty list.
   */
  public override suspend fun clearLastViewedProducts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM last_viewed_products"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
