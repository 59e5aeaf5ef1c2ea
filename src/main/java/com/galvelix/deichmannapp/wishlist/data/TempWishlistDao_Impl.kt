package com.galvelix.deichmannapp.wishlist.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class TempWishlistDao_Impl public constructor(
  __db: RoomDatabase,
) : TempWishlistDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTempWishlistEntity: EntityInsertAdapter<TempWishlistEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTempWishlistEntity = object : EntityInsertAdapter<TempWishlistEntity>()
        {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `temp_wishlist` (`wishlistId`,`isAnonymous`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TempWishlistEntity) {
        statement.bindText(1, entity.wishlistId)
        val _tmp: Int = if (entity.isAnonymous) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
  }

  public override suspend fun insertWishlistEntry(tempWishlistEntity: TempWishlistEntity): Unit
      = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTempWishlistEntity.insert(_connection, tempWishlistEntity)
  }

  public override suspend fun clearWishlist(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM temp_wishlist"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getLatestWishlist(): TempWishlistEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM temp_wishlist LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfWishlistId: Int = getColumnIndexOrThrow(_stmt, "wishlistId")
      val _columnIndexOfIsAnonymous: Int = getColumnIndexOrThrow(_stmt, "isAnonymous")
      val _result: TempWishlistEntity?
      if (_stmt.step()) {
        val _tmpWishlistId: String
        _tmpWishlistId = _stmt.getText(_columnIndexOfWishlistId)
        val _tmpIsAnonymous: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsAnonymous).toInt()
        _tmpIsAnonymous = _tmp != 0
        _result = TempWishlistEntity(_tmpWishlistId,_tmpIsAnonymous)
      } else {
        _result = null
      }
      _result
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
