package com.galvelix.deichmannapp.wishlist.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class TempWishlistProductsDao_Impl public constructor(
  __db: RoomDatabase,
) : TempWishlistProductsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTempWishlistProductsEntity:
      EntityInsertAdapter<TempWishlistProductsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTempWishlistProductsEntity = object : EntityInsertAdapter<TempWishlistProductsEntity>()
        {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `temp_wishlist_products` (`productId`,`entryId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TempWishlistProductsEntity) {
        statement.bindText(1, entity.productId)
        statement.bindText(2, entity.entryId)
      }
    }
  }

  public override suspend fun insertWishlistProductsEntry(tempWishlistProductsEntity: TempWishlistProductsEntity): Unit
      = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTempWishlistProductsEntity.insert(_connection, tempWishlistProductsEntity)
  }

  public override suspend fun bulkEntriesInsert(wishlistEntries: List<TempWishlistProductsEntity>): Unit
      = performInTransactionSuspending(__db) {
    super@TempWishlistProductsDao_Impl.bulkEntriesInsert(wishlistEntries)
  }

  public override suspend fun clearWishlistProducts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM temp_wishlist_products"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getProductById(productId: String): TempWishlistProductsEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM temp_wishlist_products WHERE productId=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, productId)
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _result: TempWishlistProductsEntity?
      if (_stmt.step()) {
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        _result = TempWishlistProductsEntity(_tmpProductId,_tmpEntryId)
      } else {
        _result = null
      }
      _result
    }
  }

  public override suspend fun getWishlistProducts(): List<TempWishlistProductsEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM temp_wishlist_products ORDER BY ROWID DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _result: MutableList<TempWishlistProductsEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: TempWishlistProductsEntity
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        _item = TempWishlistProductsEntity(_tmpProductId,_tmpEntryId)
        _result.add(_item)
      }
      _result
    }
  }

  public override fun getWishlistProductsFlow(): Flow<List<TempWishlistProductsEntity>> {
    val _sql: String = "SELECT * FROM temp_wishlist_products ORDER BY ROWID DESC"
    return createFlow(__db, false, arrayOf("temp_wishlist_products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
        val _result: MutableList<TempWishlistProductsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TempWishlistProductsEntity
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
          _item = TempWishlistProductsEntity(_tmpProductId,_tmpEntryId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeProductById(productId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "Delete FROM temp_wishlist_products WHERE productId=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, productId)
      _stmt.step()
    }
  }

  public override fun getWishlistProductsCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(productId) FROM temp_wishlist_products"
    return createFlow(__db, false, arrayOf("temp_wishlist_products")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
