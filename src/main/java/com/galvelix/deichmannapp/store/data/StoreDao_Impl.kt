/*
 * Reads and writes rows of the `stores` SQLite table through Room on behalf of the abstract
 * StoreDao, turning each row into a StoreEntity and back. Two statement adapters are built once in
 * the constructor and reused: the insert adapter by insertStores, the delete adapter by
 * deleteStores. Other operations prepare their own SQL each call and always close the statement in
 * a finally block. Writes go through performSuspending with write and transaction flags, one-shot
 * reads with the read-only flag, and favoritesFlow through createFlow, which re-runs its query
 * whenever the `stores` table changes. updateStores runs the base class's logic inside one
 * transaction.
 */
package com.galvelix.deichmannapp.store.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StoreDao_Impl(
  __db: RoomDatabase,
) : StoreDao() {
  /**
   * Database handle that every method passes to Room's helpers, which supply the connection each
   * statement is prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so a row that clashes on a unique or primary key is replaced instead
   * of making the insert fail.
   */
  private val __insertAdapterOfStoreEntity: EntityInsertAdapter<StoreEntity>

  /**
   * Deletes by storeId only; the entity's other fields play no part in which row goes.
   */
  private val __deleteAdapterOfStoreEntity: EntityDeleteOrUpdateAdapter<StoreEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfStoreEntity = object : EntityInsertAdapter<StoreEntity>() {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `stores` (`storeId`,`name`,`latitude`,`longitude`,`streetAddress`,`streetAddressSuffix`,`zipCode`,`locality`,`phoneCode`,`phoneNumber`,`favoriteTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 11 must follow the column order in createQuery exactly; moving a column
      // there without moving its bind here would put values in the wrong columns.
      override fun bind(statement: SQLiteStatement, entity: StoreEntity) {
        statement.bindText(1, entity.storeId)
        statement.bindText(2, entity.name)
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
        statement.bindText(5, entity.streetAddress)
        val _tmpStreetAddressSuffix: String? = entity.streetAddressSuffix
        // The nullable fields need an explicit bindNull, because bindText only accepts a non-null
        // String.
        if (_tmpStreetAddressSuffix == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStreetAddressSuffix)
        }
        statement.bindText(7, entity.zipCode)
        statement.bindText(8, entity.locality)
        val _tmpPhoneCode: String? = entity.phoneCode
        if (_tmpPhoneCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPhoneCode)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPhoneNumber)
        }
        // A null timestamp is stored as SQL NULL, which favoritesFlow reads as "not a favorite".
        val _tmpFavoriteTimestamp: Long? = entity.favoriteTimestamp
        if (_tmpFavoriteTimestamp == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpFavoriteTimestamp)
        }
      }
    }
    this.__deleteAdapterOfStoreEntity = object : EntityDeleteOrUpdateAdapter<StoreEntity>() {
      override fun createQuery(): String = "DELETE FROM `stores` WHERE `storeId` = ?"

      override fun bind(statement: SQLiteStatement, entity: StoreEntity) {
        // Binds only the key; parameter 1 is the single placeholder in the DELETE.
        statement.bindText(1, entity.storeId)
      }
    }
  }

  /**
   * The adapter binds each entity in turn and runs the INSERT OR REPLACE once for each, all inside
   * the write transaction that performSuspending opens.
   */
  public override suspend fun insertStores(stores: List<StoreEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoreEntity.insert(_connection, stores)
  }

  /**
   * Each entity deletes at most the row with its storeId; an entity with no matching row changes
   * nothing and raises no error.
   */
  public override suspend fun deleteStores(stores: List<StoreEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfStoreEntity.handleMultiple(_connection, stores)
  }

  /**
   * Runs the body of StoreDao.updateStores inside a single transaction, so every statement it
   * issues commits together, or none does if one throws.
   */
  public override suspend fun updateStores(update: List<StoreEntity>): Unit =
      performInTransactionSuspending(__db, {
      super@StoreDao_Impl.updateStores(update)
  })

  /**
   * Removes every row. Collectors of favoritesFlow then receive an empty list.
   */
  public override suspend fun clearStores(): Unit {
    val _sql: String = "DELETE FROM stores"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Running the DELETE needs a single step; it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(storeId) skips rows where storeId is NULL. SQLite matches table names without regard to
   * case, so STORES refers to the `stores` table.
   */
  public override suspend fun getEntryCount(): Int {
    val _sql: String = "SELECT COUNT(storeId) FROM STORES"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // An aggregate query returns exactly one row, so the fallback to 0 applies only if step
        // reports no row.
        if (_stmt.step()) {
          // toInt keeps only the low 32 bits, so a count above Int.MAX_VALUE would come out wrong.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists only rows whose favoriteTimestamp is set, newest first: timestamps 300 and 100 come out
   * in that order. Because the flow watches `stores`, any write to that table, including
   * toggleFavorite, makes it query again and emit a fresh list.
   */
  public override fun favoritesFlow(): Flow<List<StoreEntity>> {
    val _sql: String =
        "SELECT * FROM stores WHERE favoriteTimestamp IS NOT NULL ORDER BY favoriteTimestamp DESC"
    return createFlow(__db, false, arrayOf("stores")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name before the loop because SELECT * gives no fixed
        // order; getColumnIndexOrThrow throws if a column is missing, rather than reading the
        // wrong one.
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt,
            "streetAddress")
        val _columnIndexOfStreetAddressSuffix: Int = getColumnIndexOrThrow(_stmt,
            "streetAddressSuffix")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
        val _columnIndexOfLocality: Int = getColumnIndexOrThrow(_stmt, "locality")
        val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt,
            "phoneNumber")
        val _columnIndexOfFavoriteTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "favoriteTimestamp")
        val _result: MutableList<StoreEntity> = mutableListOf()
        // Each successful step is one row. A query with no matches leaves the loop at once and
        // emits an empty list.
        while (_stmt.step()) {
          val _tmpStoreId: String = _stmt.getText(_columnIndexOfStoreId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpLatitude: Double = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpStreetAddress: String = _stmt.getText(_columnIndexOfStreetAddress)
          // The four nullable columns are tested with isNull before reading; non-null columns are
          // read directly into non-null locals.
          val _tmpStreetAddressSuffix: String? = if (_stmt.isNull(_columnIndexOfStreetAddressSuffix)) {
            null
          } else {
            _stmt.getText(_columnIndexOfStreetAddressSuffix)
          }
          val _tmpZipCode: String = _stmt.getText(_columnIndexOfZipCode)
          val _tmpLocality: String = _stmt.getText(_columnIndexOfLocality)
          val _tmpPhoneCode: String? = if (_stmt.isNull(_columnIndexOfPhoneCode)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPhoneCode)
          }
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpFavoriteTimestamp: Long? = if (_stmt.isNull(_columnIndexOfFavoriteTimestamp)) {
            null
          } else {
            _stmt.getLong(_columnIndexOfFavoriteTimestamp)
          }
          _result.add(StoreEntity(_tmpStoreId, _tmpName, _tmpLatitude, _tmpLongitude,
              _tmpStreetAddress, _tmpStreetAddressSuffix, _tmpZipCode, _tmpLocality, _tmpPhoneCode,
              _tmpPhoneNumber, _tmpFavoriteTimestamp))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds the id, then reads at most one row. It returns null when no row has that storeId.
   */
  public override suspend fun getStore(storeId: String): StoreEntity? {
    val _sql: String = "SELECT * FROM stores WHERE storeId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, storeId)
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt,
            "streetAddress")
        val _columnIndexOfStreetAddressSuffix: Int = getColumnIndexOrThrow(_stmt,
            "streetAddressSuffix")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
        val _columnIndexOfLocality: Int = getColumnIndexOrThrow(_stmt, "locality")
        val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt,
            "phoneNumber")
        val _columnIndexOfFavoriteTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "favoriteTimestamp")
        val _result: StoreEntity?
        if (_stmt.step()) {
          val _tmpStoreId: String = _stmt.getText(_columnIndexOfStoreId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpLatitude: Double = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpStreetAddress: String = _stmt.getText(_columnIndexOfStreetAddress)
          val _tmpStreetAddressSuffix: String? = if (_stmt.isNull(_columnIndexOfStreetAddressSuffix)) {
            null
          } else {
            _stmt.getText(_columnIndexOfStreetAddressSuffix)
          }
          val _tmpZipCode: String = _stmt.getText(_columnIndexOfZipCode)
          val _tmpLocality: String = _stmt.getText(_columnIndexOfLocality)
          val _tmpPhoneCode: String? = if (_stmt.isNull(_columnIndexOfPhoneCode)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPhoneCode)
          }
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpFavoriteTimestamp: Long? = if (_stmt.isNull(_columnIndexOfFavoriteTimestamp)) {
            null
          } else {
            _stmt.getLong(_columnIndexOfFavoriteTimestamp)
          }
          _result = StoreEntity(_tmpStoreId, _tmpName, _tmpLatitude, _tmpLongitude,
              _tmpStreetAddress, _tmpStreetAddressSuffix, _tmpZipCode, _tmpLocality, _tmpPhoneCode,
              _tmpPhoneNumber, _tmpFavoriteTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the given value rather than flipping the current one: null clears the favorite and a
   * timestamp sets it. An unknown storeId updates no rows and raises no error.
   */
  public override suspend fun toggleFavorite(storeId: String, favoriteTimestamp: Long?): Unit {
    val _sql: String = "UPDATE stores SET favoriteTimestamp = ? WHERE storeId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // favoriteTimestamp is nullable, so null is bound as SQL NULL instead of going through
        // bindLong.
        if (favoriteTimestamp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, favoriteTimestamp)
        }
        // Parameter 2 is the WHERE key; parameter 1 is the new value. The bind order must match
        // the placeholders in the SQL.
        _stmt.bindText(2, storeId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with the same row mapping as getStore. There is no ORDER BY, so SQLite
   * decides the order and callers should not rely on it.
   */
  public override suspend fun getAllStores(): List<StoreEntity> {
    val _sql: String = "SELECT * FROM stores"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt,
            "streetAddress")
        val _columnIndexOfStreetAddressSuffix: Int = getColumnIndexOrThrow(_stmt,
            "streetAddressSuffix")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
        val _columnIndexOfLocality: Int = getColumnIndexOrThrow(_stmt, "locality")
        val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt,
            "phoneNumber")
        val _columnIndexOfFavoriteTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "favoriteTimestamp")
        val _result: MutableList<StoreEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpStoreId: String = _stmt.getText(_columnIndexOfStoreId)
          val _tmpName: String = _stmt.getText(_columnIndexOfName)
          val _tmpLatitude: Double = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpStreetAddress: String = _stmt.getText(_columnIndexOfStreetAddress)
          val _tmpStreetAddressSuffix: String? = if (_stmt.isNull(_columnIndexOfStreetAddressSuffix)) {
            null
          } else {
            _stmt.getText(_columnIndexOfStreetAddressSuffix)
          }
          val _tmpZipCode: String = _stmt.getText(_columnIndexOfZipCode)
          val _tmpLocality: String = _stmt.getText(_columnIndexOfLocality)
          val _tmpPhoneCode: String? = if (_stmt.isNull(_columnIndexOfPhoneCode)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPhoneCode)
          }
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
            null
          } else {
            _stmt.getText(_columnIndexOfPhoneNumber)
          }
          val _tmpFavoriteTimestamp: Long? = if (_stmt.isNull(_columnIndexOfFavoriteTimestamp)) {
            null
          } else {
            _stmt.getLong(_columnIndexOfFavoriteTimestamp)
          }
          _result.add(StoreEntity(_tmpStoreId, _tmpName, _tmpLatitude, _tmpLongitude,
              _tmpStreetAddress, _tmpStreetAddressSuffix, _tmpZipCode, _tmpLocality, _tmpPhoneCode,
              _tmpPhoneNumber, _tmpFavoriteTimestamp))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * StoreEntity's columns map straight to SQLite text, real and integer types, so no type
     * converters are needed and the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
  }
}
