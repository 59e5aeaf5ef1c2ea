/*
 * Maps rows of the SQLite table `stores` to and from DatabaseStore objects for the StoreDao
 * interface, using Room adapters and queries on the given RoomDatabase. Writes bind each entity's
 * nineteen properties by position, pass state, country and the four timestamps through three
 * converters, and run inside a transaction through CoroutinesRoom.execute. One-shot reads run a
 * query, walk the cursor and rebuild each entity column by column. The two stream methods rerun
 * their query whenever Room reports that `stores` changed. Each prepared statement and pooled
 * query is acquired, used and handed back in a fixed order, so nothing is touched after its
 * release.
 */
package com.galvelix.sdk.internal.database.daos

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.galvelix.library.core.enums.Country
import com.galvelix.sdk.internal.database.converters.DatabaseCountryConverter
import com.galvelix.sdk.internal.database.converters.DatabaseDateTimeNullableConverter
import com.galvelix.sdk.internal.database.converters.DatabaseStoreStateConverter
import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.database.models.DatabaseStoreState
import java.time.LocalDateTime
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every adapter and statement built in init is bound to this db, and every public method routes
 * its work through the same instance.
 */
internal class StoreDao_Impl(
  private val db: RoomDatabase
) : StoreDao {
  /**
   * Turns a DatabaseStoreState into its stored String on write (fromState) and back on read
   * (toState). A state that converts to null is written as SQL NULL, and every later read of that
   * row then throws.
   */
  private val databaseStoreStateConverter: DatabaseStoreStateConverter = DatabaseStoreStateConverter()

  /**
   * Gives Country the same two-way String mapping, with the same read rule: a NULL `country`
   * column fails at the `!!` before toState is reached.
   */
  private val databaseCountryConverter: DatabaseCountryConverter = DatabaseCountryConverter()

  /**
   * Converts between LocalDateTime? and Long? for the four timestamp columns. A null date is
   * stored as SQL NULL, which reads accept only for the two active-range columns.
   */
  private val databaseDateTimeNullableConverter: DatabaseDateTimeNullableConverter =
      DatabaseDateTimeNullableConverter()

  /**
   * Built once in init. Each insert call binds one DatabaseStore per execution of the INSERT OR
   * REPLACE statement.
   */
  private val __insertionAdapterOfDatabaseStore: EntityInsertionAdapter<DatabaseStore>

  /**
   * Binds twenty values per entity: the nineteen column values, then the id again for the WHERE
   * clause.
   */
  private val __updateAdapterOfDatabaseStore: EntityDeletionOrUpdateAdapter<DatabaseStore>

  /**
   * Shared by every deleteById call. Each acquire must be paired with a release, or later calls
   * cannot reuse the compiled statement.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Shared by every deleteAll call, with the same acquire and release pairing as the id delete.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * All four statement holders are created here, before any public method can run. Each one
   * compiles its SQL only when it is first acquired.
   */
  init {
    this.__insertionAdapterOfDatabaseStore = object : EntityInsertionAdapter<DatabaseStore>(db) {
      // With INSERT OR REPLACE, a row that conflicts on a uniqueness constraint is deleted by
      // SQLite and this row is inserted in its place. As a result, insertOne and insertAll
      // overwrite existing rows instead of failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `stores` (`id`,`store_no`,`name`,`state`,`city`,`street`,`additional`,`zip_code`,`country`,`longitude`,`latitude`,`phone`,`position`,`is_favorite`,`is_primary`,`timestamp_active_since`,`timestamp_active_until`,`timestamp_synchronisation`,`timestamp_updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indices follow the column list in createQuery one for one, starting at 1, so
      // adding or moving a column means changing both together. Example: `phone` is the twelfth
      // column, so it is bound at 12.
      public override fun bind(statement: SupportSQLiteStatement, entity: DatabaseStore) {
        // The id is bound exactly as given, so the caller's id decides which row is written or
        // replaced.
        statement.bindLong(1, entity.id.toLong())
        // bindString takes no null, so every nullable text property gets this branch, and null is
        // written as SQL NULL.
        if (entity.vkst == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.vkst)
        }
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        // The converter decides the stored text for the state. If it returns null, the column is
        // written as NULL.
        val _tmpState: String? = databaseStoreStateConverter.fromState(entity.state)
        if (_tmpState == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpState)
        }
        if (entity.city == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.city)
        }
        if (entity.street == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.street)
        }
        if (entity.additional == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.additional)
        }
        if (entity.zipCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.zipCode)
        }
        // The country goes through databaseCountryConverter's fromState, and a null result binds
        // NULL at index 9.
        val _tmpCountry: String? = databaseCountryConverter.fromState(entity.country)
        if (_tmpCountry == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpCountry)
        }
        // value first, then the column index
        statement.bindDouble(10, entity.longitude)
        // Latitude is bound at index 11, right after longitude at 10. Both are stored as doubles
        // with no range check, so any coordinate value is written unchanged.
        statement.bindDouble(11, entity.latitude)
        if (entity.phone == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.phone)
        }
        // Position is widened to Long here, and every read takes it back with getInt.
        statement.bindLong(13, entity.position.toLong())
        // Booleans are stored as 1 or 0. This is exactly what the `= 1` filters in streamFavorites
        // and streamPrimaries match.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPrimary) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
        // All four timestamps go through the same nullable converter. A null result binds NULL at
        // that column's index, which is 16 to 19.
        val _tmpDateActiveSince: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateActiveSince)
        if (_tmpDateActiveSince == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpDateActiveSince)
        }
        val _tmpDateActiveUntil: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateActiveUntil)
        if (_tmpDateActiveUntil == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpDateActiveUntil)
        }
        val _tmpDateSynchronisation: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateSynchronisation)
        if (_tmpDateSynchronisation == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDateSynchronisation)
        }
        val _tmpDateUpdated: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateUpdated)
        if (_tmpDateUpdated == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpDateUpdated)
        }
      }
    }
    // UPDATE OR REPLACE rewrites the row whose id matches. If no row has that id, nothing is
    // written and nothing is inserted. If the new values collide with another row on a uniqueness
    // constraint, SQLite removes that other row first.
    this.__updateAdapterOfDatabaseStore = object : EntityDeletionOrUpdateAdapter<DatabaseStore>(db) {
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `stores` SET `id` = ?,`store_no` = ?,`name` = ?,`state` = ?,`city` = ?,`street` = ?,`additional` = ?,`zip_code` = ?,`country` = ?,`longitude` = ?,`latitude` = ?,`phone` = ?,`position` = ?,`is_favorite` = ?,`is_primary` = ?,`timestamp_active_since` = ?,`timestamp_active_until` = ?,`timestamp_synchronisation` = ?,`timestamp_updated` = ? WHERE `id` = ?"

      // Indices 1 to 19 repeat the insertion adapter's binding exactly; only the twentieth
      // placeholder is added.
      public override fun bind(statement: SupportSQLiteStatement, entity: DatabaseStore) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.vkst == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.vkst)
        }
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        val _tmpState: String? = databaseStoreStateConverter.fromState(entity.state)
        if (_tmpState == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpState)
        }
        if (entity.city == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.city)
        }
        if (entity.street == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.street)
        }
        if (entity.additional == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.additional)
        }
        if (entity.zipCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.zipCode)
        }
        val _tmpCountry: String? = databaseCountryConverter.fromState(entity.country)
        if (_tmpCountry == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpCountry)
        }
        // value first, then the column index
        statement.bindDouble(10, entity.longitude)
        statement.bindDouble(11, entity.latitude)
        if (entity.phone == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.phone)
        }
        statement.bindLong(13, entity.position.toLong())
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPrimary) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
        val _tmpDateActiveSince: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateActiveSince)
        if (_tmpDateActiveSince == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpDateActiveSince)
        }
        val _tmpDateActiveUntil: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateActiveUntil)
        if (_tmpDateActiveUntil == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpDateActiveUntil)
        }
        val _tmpDateSynchronisation: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateSynchronisation)
        if (_tmpDateSynchronisation == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpDateSynchronisation)
        }
        val _tmpDateUpdated: Long? =
            databaseDateTimeNullableConverter.fromDate(entity.dateUpdated)
        if (_tmpDateUpdated == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpDateUpdated)
        }
        // The WHERE placeholder reuses entity.id, and `id` is also set to that same value, so the
        // row keeps its id. Example: an entity with id 42 binds 42 at index 1 and again at index
        // 20.
        statement.bindLong(20, entity.id.toLong())
      }
    }
    // The statement has a single id placeholder. deleteById binds it again on each use, replacing
    // any value left from a previous call.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String = "DELETE FROM stores WHERE id = ?"
    }
    // With no WHERE clause, this empties `stores`. While the two streams are being collected, it
    // also makes each of them emit again.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String = "DELETE FROM stores"
    }
  }

  /**
   * inTransaction is true here, so CoroutinesRoom.execute runs the callable as a write and
   * suspends the caller until the delete finishes.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released only after endTransaction,
      // so it stays held by this call for the whole time it executes.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      db.beginTransaction()
      try {
        // executeUpdateDelete returns the number of removed rows. That count is dropped here, so
        // callers cannot tell whether anything was deleted.
        _stmt.executeUpdateDelete()
        // Marking success before endTransaction lets the delete commit. If executeUpdateDelete
        // throws, this step is skipped and endTransaction rolls the delete back.
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Removes the rows whose id equals the argument. An id that matches nothing completes without
   * error.
   */
  public override suspend fun deleteById(id: Int): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The index starts at 1 because SQLite parameters are one-based.
      _stmt.bindLong(_argIndex, id.toLong())
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * The SQL is built inside call() because its placeholder count depends on the list size. Each
   * call compiles its own statement instead of sharing one.
   */
  public override suspend fun deleteByIds(ids: List<Int>): Unit = CoroutinesRoom.execute(db,
      true, object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("DELETE FROM stores WHERE id IN (")
      val _inputSize: Int = ids.size
      // appendPlaceholders writes one `?` per id, separated by commas. Example: ids [3, 8, 8]
      // produce `DELETE FROM stores WHERE id IN (?,?,?)`, and the repeated 8 simply matches the
      // same row again. An empty list gives `IN ()`, which SQLite accepts and which matches no
      // row.
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = db.compileStatement(_sql)
      var _argIndex: Int = 1
      // Elements are read as Int?, so a null element is bound as NULL. A NULL in an IN list
      // matches no row.
      for (_item: Int? in ids) {
        if (_item == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _item.toLong())
        }
        _argIndex++
      }
      // Binding finishes before the transaction starts; only the execution runs inside it.
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Returns every row of `stores`. The query has no ORDER BY, so callers must not rely on the
   * order of the list.
   */
  public override suspend fun fetchAll(): List<DatabaseStore> {
    val _sql: String = "SELECT * FROM stores"
    // Takes a pooled query with zero bind arguments. It goes back to the pool in the finally block
    // after its single run.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false means no transaction is opened for this read. The caller suspends until call() returns
    // the list.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<DatabaseStore>> {
      public override fun call(): List<DatabaseStore> {
        val _cursor: Cursor = db.query(_statement, null)
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws when a name is missing, so renaming a table column
          // without updating these strings breaks every read.
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
          // The `store_no` column fills the vkst property. The column name and the property name
          // differ here and in both adapters.
          val _cursorIndexOfVkst: Int = _cursor.getColumnIndexOrThrow("store_no")
          val _cursorIndexOfName: Int = _cursor.getColumnIndexOrThrow("name")
          val _cursorIndexOfState: Int = _cursor.getColumnIndexOrThrow("state")
          val _cursorIndexOfCity: Int = _cursor.getColumnIndexOrThrow("city")
          val _cursorIndexOfStreet: Int = _cursor.getColumnIndexOrThrow("street")
          val _cursorIndexOfAdditional: Int = _cursor.getColumnIndexOrThrow(
              "additional")
          val _cursorIndexOfZipCode: Int = _cursor.getColumnIndexOrThrow("zip_code")
          val _cursorIndexOfCountry: Int = _cursor.getColumnIndexOrThrow("country")
          val _cursorIndexOfLongitude: Int = _cursor.getColumnIndexOrThrow("longitude")
          val _cursorIndexOfLatitude: Int = _cursor.getColumnIndexOrThrow("latitude")
          val _cursorIndexOfPhone: Int = _cursor.getColumnIndexOrThrow("phone")
          val _cursorIndexOfPosition: Int = _cursor.getColumnIndexOrThrow("position")
          val _cursorIndexOfIsFavorite: Int = _cursor.getColumnIndexOrThrow("is_favorite")
          val _cursorIndexOfIsPrimary: Int = _cursor.getColumnIndexOrThrow("is_primary")
          val _cursorIndexOfDateActiveSince: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_since")
          val _cursorIndexOfDateActiveUntil: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_until")
          val _cursorIndexOfDateSynchronisation: Int =
              _cursor.getColumnIndexOrThrow("timestamp_synchronisation")
          val _cursorIndexOfDateUpdated: Int = _cursor.getColumnIndexOrThrow(
              "timestamp_updated")
          // The list is presized to the cursor's row count, so adding the rows never has to grow
          // it.
          val _result: MutableList<DatabaseStore> = ArrayList<DatabaseStore>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DatabaseStore
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpVkst: String?
            if (_cursor.isNull(_cursorIndexOfVkst)) {
              _tmpVkst = null
            } else {
              _tmpVkst = _cursor.getString(_cursorIndexOfVkst)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpState: DatabaseStoreState
            val _tmpState_1: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null
            } else {
              _tmpState_1 = _cursor.getString(_cursorIndexOfState)
            }
            // The state is required. A NULL in the `state` column fails at `!!` with a
            // NullPointerException before toState runs, which aborts the whole read.
            _tmpState = databaseStoreStateConverter.toState(_tmpState_1!!)
            val _tmpCity: String?
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity)
            }
            val _tmpStreet: String?
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet)
            }
            val _tmpAdditional: String?
            if (_cursor.isNull(_cursorIndexOfAdditional)) {
              _tmpAdditional = null
            } else {
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional)
            }
            val _tmpZipCode: String?
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode)
            }
            val _tmpCountry: Country
            val _tmpCountry_1: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry)
            }
            // The country is required in the same way: a NULL there aborts the read before the
            // converter is called.
            _tmpCountry = databaseCountryConverter.toState(_tmpCountry_1!!)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpPhone: String?
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite)
            // Any nonzero stored value reads as true. Example: a stored 2 in is_favorite reads as
            // isFavorite true, yet streamFavorites, which filters on `= 1`, leaves that row out.
            _tmpIsFavorite = _tmp != 0
            val _tmpIsPrimary: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary)
            _tmpIsPrimary = _tmp_1 != 0
            val _tmpDateActiveSince: LocalDateTime?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveSince)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateActiveSince)
            }
            // A NULL column hands null to the converter, and the result is used without `!!`, so
            // dateActiveSince may stay null.
            _tmpDateActiveSince = databaseDateTimeNullableConverter.toDate(_tmp_2)
            val _tmpDateActiveUntil: LocalDateTime?
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveUntil)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateActiveUntil)
            }
            _tmpDateActiveUntil = databaseDateTimeNullableConverter.toDate(_tmp_3)
            val _tmpDateSynchronisation: LocalDateTime?
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfDateSynchronisation)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDateSynchronisation)
            }
            // timestamp_synchronisation is read as nullable here, but the constructor call below
            // forces it to be non-null.
            _tmpDateSynchronisation = databaseDateTimeNullableConverter.toDate(_tmp_4)
            val _tmpDateUpdated: LocalDateTime?
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateUpdated)
            }
            _tmpDateUpdated = databaseDateTimeNullableConverter.toDate(_tmp_5)
            // Only `additional`, dateActiveSince and dateActiveUntil may be null in a row. A NULL
            // in store_no, name, city, street, zip_code, phone, timestamp_synchronisation or
            // timestamp_updated throws here, and the whole fetch fails, not just that row. The
            // argument order must match DatabaseStore's constructor.
            _item = DatabaseStore(_tmpId,_tmpVkst!!,_tmpName!!,_tmpState,_tmpCity!!,_tmpStreet!!,_tmpAdditional,_tmpZipCode!!,_tmpCountry,_tmpLongitude,_tmpLatitude,_tmpPhone!!,_tmpPosition,_tmpIsFavorite,_tmpIsPrimary,_tmpDateActiveSince,_tmpDateActiveUntil,_tmpDateSynchronisation!!,_tmpDateUpdated!!)
            _result.add(_item)
          }
          // A return inside try still runs the finally block, so the cursor is closed and the
          // query released before the list reaches the caller.
          return _result
        } finally {
          // The cursor is closed first and then the pooled query is handed back. After release,
          // the pool may give the same object to another query, so it must not be touched again.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the row with the given id, or null when no row matches.
   */
  public override suspend fun findById(id: Int): DatabaseStore? {
    val _sql: String = "SELECT * FROM stores WHERE id = ?"
    // The pooled query is sized for one argument. The id is bound here, before the callable is
    // handed to CoroutinesRoom.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<DatabaseStore?> {
      public override fun call(): DatabaseStore? {
        val _cursor: Cursor = db.query(_statement, null)
        try {
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
          val _cursorIndexOfVkst: Int = _cursor.getColumnIndexOrThrow("store_no")
          val _cursorIndexOfName: Int = _cursor.getColumnIndexOrThrow("name")
          val _cursorIndexOfState: Int = _cursor.getColumnIndexOrThrow("state")
          val _cursorIndexOfCity: Int = _cursor.getColumnIndexOrThrow("city")
          val _cursorIndexOfStreet: Int = _cursor.getColumnIndexOrThrow("street")
          val _cursorIndexOfAdditional: Int = _cursor.getColumnIndexOrThrow(
              "additional")
          val _cursorIndexOfZipCode: Int = _cursor.getColumnIndexOrThrow("zip_code")
          val _cursorIndexOfCountry: Int = _cursor.getColumnIndexOrThrow("country")
          val _cursorIndexOfLongitude: Int = _cursor.getColumnIndexOrThrow("longitude")
          val _cursorIndexOfLatitude: Int = _cursor.getColumnIndexOrThrow("latitude")
          val _cursorIndexOfPhone: Int = _cursor.getColumnIndexOrThrow("phone")
          val _cursorIndexOfPosition: Int = _cursor.getColumnIndexOrThrow("position")
          val _cursorIndexOfIsFavorite: Int = _cursor.getColumnIndexOrThrow("is_favorite")
          val _cursorIndexOfIsPrimary: Int = _cursor.getColumnIndexOrThrow("is_primary")
          val _cursorIndexOfDateActiveSince: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_since")
          val _cursorIndexOfDateActiveUntil: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_until")
          val _cursorIndexOfDateSynchronisation: Int =
              _cursor.getColumnIndexOrThrow("timestamp_synchronisation")
          val _cursorIndexOfDateUpdated: Int = _cursor.getColumnIndexOrThrow(
              "timestamp_updated")
          val _result: DatabaseStore?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpVkst: String?
            if (_cursor.isNull(_cursorIndexOfVkst)) {
              _tmpVkst = null
            } else {
              _tmpVkst = _cursor.getString(_cursorIndexOfVkst)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpState: DatabaseStoreState
            val _tmpState_1: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null
            } else {
              _tmpState_1 = _cursor.getString(_cursorIndexOfState)
            }
            _tmpState = databaseStoreStateConverter.toState(_tmpState_1!!)
            val _tmpCity: String?
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity)
            }
            val _tmpStreet: String?
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet)
            }
            val _tmpAdditional: String?
            if (_cursor.isNull(_cursorIndexOfAdditional)) {
              _tmpAdditional = null
            } else {
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional)
            }
            val _tmpZipCode: String?
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode)
            }
            val _tmpCountry: Country
            val _tmpCountry_1: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry)
            }
            _tmpCountry = databaseCountryConverter.toState(_tmpCountry_1!!)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpPhone: String?
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite)
            _tmpIsFavorite = _tmp != 0
            val _tmpIsPrimary: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary)
            _tmpIsPrimary = _tmp_1 != 0
            val _tmpDateActiveSince: LocalDateTime?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveSince)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateActiveSince)
            }
            _tmpDateActiveSince = databaseDateTimeNullableConverter.toDate(_tmp_2)
            val _tmpDateActiveUntil: LocalDateTime?
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveUntil)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateActiveUntil)
            }
            _tmpDateActiveUntil = databaseDateTimeNullableConverter.toDate(_tmp_3)
            val _tmpDateSynchronisation: LocalDateTime?
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfDateSynchronisation)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDateSynchronisation)
            }
            _tmpDateSynchronisation = databaseDateTimeNullableConverter.toDate(_tmp_4)
            val _tmpDateUpdated: LocalDateTime?
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateUpdated)
            }
            _tmpDateUpdated = databaseDateTimeNullableConverter.toDate(_tmp_5)
            // The same null rules as the other reads apply here. A NULL in a required column
            // throws rather than returning null, so a null result only ever means that no row
            // matched.
            _result = DatabaseStore(_tmpId,_tmpVkst!!,_tmpName!!,_tmpState,_tmpCity!!,_tmpStreet!!,_tmpAdditional,_tmpZipCode!!,_tmpCountry,_tmpLongitude,_tmpLatitude,_tmpPhone!!,_tmpPosition,_tmpIsFavorite,_tmpIsPrimary,_tmpDateActiveSince,_tmpDateActiveUntil,_tmpDateSynchronisation!!,_tmpDateUpdated!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the stores whose ids appear in the list. The order is left to SQLite because there is
   * no ORDER BY, and an id listed twice still yields its store only once.
   */
  public override suspend fun findByIds(ids: List<Int>): List<DatabaseStore> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM stores WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The argument count equals the number of ids, so the pooled query has one slot per
    // placeholder. Example: four ids give acquire(sql, 4), bound at indices 1 to 4.
    val _argCount: Int = 0 + ids.size
    // Unlike deleteByIds, the statement here is built and bound before the callable runs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: Int? in ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindLong(_argIndex, _item.toLong())
      }
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<DatabaseStore>> {
      public override fun call(): List<DatabaseStore> {
        val _cursor: Cursor = db.query(_statement, null)
        try {
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
          val _cursorIndexOfVkst: Int = _cursor.getColumnIndexOrThrow("store_no")
          val _cursorIndexOfName: Int = _cursor.getColumnIndexOrThrow("name")
          val _cursorIndexOfState: Int = _cursor.getColumnIndexOrThrow("state")
          val _cursorIndexOfCity: Int = _cursor.getColumnIndexOrThrow("city")
          val _cursorIndexOfStreet: Int = _cursor.getColumnIndexOrThrow("street")
          val _cursorIndexOfAdditional: Int = _cursor.getColumnIndexOrThrow(
              "additional")
          val _cursorIndexOfZipCode: Int = _cursor.getColumnIndexOrThrow("zip_code")
          val _cursorIndexOfCountry: Int = _cursor.getColumnIndexOrThrow("country")
          val _cursorIndexOfLongitude: Int = _cursor.getColumnIndexOrThrow("longitude")
          val _cursorIndexOfLatitude: Int = _cursor.getColumnIndexOrThrow("latitude")
          val _cursorIndexOfPhone: Int = _cursor.getColumnIndexOrThrow("phone")
          val _cursorIndexOfPosition: Int = _cursor.getColumnIndexOrThrow("position")
          val _cursorIndexOfIsFavorite: Int = _cursor.getColumnIndexOrThrow("is_favorite")
          val _cursorIndexOfIsPrimary: Int = _cursor.getColumnIndexOrThrow("is_primary")
          val _cursorIndexOfDateActiveSince: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_since")
          val _cursorIndexOfDateActiveUntil: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_until")
          val _cursorIndexOfDateSynchronisation: Int =
              _cursor.getColumnIndexOrThrow("timestamp_synchronisation")
          val _cursorIndexOfDateUpdated: Int = _cursor.getColumnIndexOrThrow(
              "timestamp_updated")
          // The list is presized to the matched row count, which is smaller than ids.size when
          // some ids have no row.
          val _result: MutableList<DatabaseStore> = ArrayList<DatabaseStore>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: DatabaseStore
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpVkst: String?
            if (_cursor.isNull(_cursorIndexOfVkst)) {
              _tmpVkst = null
            } else {
              _tmpVkst = _cursor.getString(_cursorIndexOfVkst)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpState: DatabaseStoreState
            val _tmpState_1: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null
            } else {
              _tmpState_1 = _cursor.getString(_cursorIndexOfState)
            }
            _tmpState = databaseStoreStateConverter.toState(_tmpState_1!!)
            val _tmpCity: String?
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity)
            }
            val _tmpStreet: String?
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet)
            }
            val _tmpAdditional: String?
            if (_cursor.isNull(_cursorIndexOfAdditional)) {
              _tmpAdditional = null
            } else {
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional)
            }
            val _tmpZipCode: String?
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode)
            }
            val _tmpCountry: Country
            val _tmpCountry_1: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry)
            }
            _tmpCountry = databaseCountryConverter.toState(_tmpCountry_1!!)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpPhone: String?
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite)
            _tmpIsFavorite = _tmp != 0
            val _tmpIsPrimary: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary)
            _tmpIsPrimary = _tmp_1 != 0
            val _tmpDateActiveSince: LocalDateTime?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveSince)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateActiveSince)
            }
            _tmpDateActiveSince = databaseDateTimeNullableConverter.toDate(_tmp_2)
            val _tmpDateActiveUntil: LocalDateTime?
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveUntil)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateActiveUntil)
            }
            _tmpDateActiveUntil = databaseDateTimeNullableConverter.toDate(_tmp_3)
            val _tmpDateSynchronisation: LocalDateTime?
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfDateSynchronisation)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDateSynchronisation)
            }
            _tmpDateSynchronisation = databaseDateTimeNullableConverter.toDate(_tmp_4)
            val _tmpDateUpdated: LocalDateTime?
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateUpdated)
            }
            _tmpDateUpdated = databaseDateTimeNullableConverter.toDate(_tmp_5)
            _item_1 = DatabaseStore(_tmpId,_tmpVkst!!,_tmpName!!,_tmpState,_tmpCity!!,_tmpStreet!!,_tmpAdditional,_tmpZipCode!!,_tmpCountry,_tmpLongitude,_tmpLatitude,_tmpPhone!!,_tmpPosition,_tmpIsFavorite,_tmpIsPrimary,_tmpDateActiveSince,_tmpDateActiveUntil,_tmpDateSynchronisation!!,_tmpDateUpdated!!)
            _result.add(_item_1)
          }
          return _result
        } finally {
          _cursor.close()
          // The query is released after its single run, so this callable must not be run again.
          _statement.release()
        }
      }
    })
  }

  /**
   * All items are inserted in one transaction, so if any insert throws, none of them are kept. An
   * empty array commits a transaction that writes nothing.
   */
  public override suspend fun insertAll(items: Array<DatabaseStore>): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        // The adapter runs INSERT OR REPLACE once per item, in array order. A later item that
        // conflicts with an earlier one replaces it.
        __insertionAdapterOfDatabaseStore.insert(items)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Inserts a single item, still inside a transaction so that a failure leaves the table
   * unchanged. An existing row with a conflicting key is replaced.
   */
  public override suspend fun insertOne(item: DatabaseStore): Unit = CoroutinesRoom.execute(db,
      true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __insertionAdapterOfDatabaseStore.insert(item)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Emits the favorite stores sorted by position, lowest first, and emits again after each change
   * to `stores`.
   */
  public override fun streamFavorites(): Flow<List<DatabaseStore>> {
    val _sql: String = "SELECT * FROM stores WHERE is_favorite = 1 ORDER BY position ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createFlow watches the `stores` table. Each insert, update or delete through this DAO
    // invalidates the table and reruns call() with the same pooled query. Nothing runs until the
    // flow is collected.
    return CoroutinesRoom.createFlow(db, false, arrayOf("stores"), object : Callable<List<DatabaseStore>> {
      public override fun call(): List<DatabaseStore> {
        val _cursor: Cursor = db.query(_statement, null)
        try {
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
          val _cursorIndexOfVkst: Int = _cursor.getColumnIndexOrThrow("store_no")
          val _cursorIndexOfName: Int = _cursor.getColumnIndexOrThrow("name")
          val _cursorIndexOfState: Int = _cursor.getColumnIndexOrThrow("state")
          val _cursorIndexOfCity: Int = _cursor.getColumnIndexOrThrow("city")
          val _cursorIndexOfStreet: Int = _cursor.getColumnIndexOrThrow("street")
          val _cursorIndexOfAdditional: Int = _cursor.getColumnIndexOrThrow(
              "additional")
          val _cursorIndexOfZipCode: Int = _cursor.getColumnIndexOrThrow("zip_code")
          val _cursorIndexOfCountry: Int = _cursor.getColumnIndexOrThrow("country")
          val _cursorIndexOfLongitude: Int = _cursor.getColumnIndexOrThrow("longitude")
          val _cursorIndexOfLatitude: Int = _cursor.getColumnIndexOrThrow("latitude")
          val _cursorIndexOfPhone: Int = _cursor.getColumnIndexOrThrow("phone")
          val _cursorIndexOfPosition: Int = _cursor.getColumnIndexOrThrow("position")
          val _cursorIndexOfIsFavorite: Int = _cursor.getColumnIndexOrThrow("is_favorite")
          val _cursorIndexOfIsPrimary: Int = _cursor.getColumnIndexOrThrow("is_primary")
          val _cursorIndexOfDateActiveSince: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_since")
          val _cursorIndexOfDateActiveUntil: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_until")
          val _cursorIndexOfDateSynchronisation: Int =
              _cursor.getColumnIndexOrThrow("timestamp_synchronisation")
          val _cursorIndexOfDateUpdated: Int = _cursor.getColumnIndexOrThrow(
              "timestamp_updated")
          val _result: MutableList<DatabaseStore> = ArrayList<DatabaseStore>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DatabaseStore
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpVkst: String?
            if (_cursor.isNull(_cursorIndexOfVkst)) {
              _tmpVkst = null
            } else {
              _tmpVkst = _cursor.getString(_cursorIndexOfVkst)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpState: DatabaseStoreState
            val _tmpState_1: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null
            } else {
              _tmpState_1 = _cursor.getString(_cursorIndexOfState)
            }
            _tmpState = databaseStoreStateConverter.toState(_tmpState_1!!)
            val _tmpCity: String?
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity)
            }
            val _tmpStreet: String?
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet)
            }
            val _tmpAdditional: String?
            if (_cursor.isNull(_cursorIndexOfAdditional)) {
              _tmpAdditional = null
            } else {
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional)
            }
            val _tmpZipCode: String?
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode)
            }
            val _tmpCountry: Country
            val _tmpCountry_1: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry)
            }
            _tmpCountry = databaseCountryConverter.toState(_tmpCountry_1!!)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpPhone: String?
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite)
            _tmpIsFavorite = _tmp != 0
            val _tmpIsPrimary: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary)
            _tmpIsPrimary = _tmp_1 != 0
            val _tmpDateActiveSince: LocalDateTime?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveSince)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateActiveSince)
            }
            _tmpDateActiveSince = databaseDateTimeNullableConverter.toDate(_tmp_2)
            val _tmpDateActiveUntil: LocalDateTime?
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveUntil)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateActiveUntil)
            }
            _tmpDateActiveUntil = databaseDateTimeNullableConverter.toDate(_tmp_3)
            val _tmpDateSynchronisation: LocalDateTime?
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfDateSynchronisation)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDateSynchronisation)
            }
            _tmpDateSynchronisation = databaseDateTimeNullableConverter.toDate(_tmp_4)
            val _tmpDateUpdated: LocalDateTime?
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateUpdated)
            }
            _tmpDateUpdated = databaseDateTimeNullableConverter.toDate(_tmp_5)
            _item = DatabaseStore(_tmpId,_tmpVkst!!,_tmpName!!,_tmpState,_tmpCity!!,_tmpStreet!!,_tmpAdditional,_tmpZipCode!!,_tmpCountry,_tmpLongitude,_tmpLatitude,_tmpPhone!!,_tmpPosition,_tmpIsFavorite,_tmpIsPrimary,_tmpDateActiveSince,_tmpDateActiveUntil,_tmpDateSynchronisation!!,_tmpDateUpdated!!)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here. The query object stays alive for the next emission.
          _cursor.close()
        }
      }

      // the query is reused for every emission, so it is released only when the callable is collected
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the primary stores, largest stored timestamp_updated first. Rows with equal values have
   * no defined order.
   */
  public override fun streamPrimaries(): Flow<List<DatabaseStore>> {
    // The sort uses the raw value the date converter stored, not the LocalDateTime objects.
    val _sql: String = "SELECT * FROM stores WHERE is_primary = 1 ORDER BY timestamp_updated DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(db, false, arrayOf("stores"), object : Callable<List<DatabaseStore>> {
      public override fun call(): List<DatabaseStore> {
        val _cursor: Cursor = db.query(_statement, null)
        try {
          val _cursorIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
          val _cursorIndexOfVkst: Int = _cursor.getColumnIndexOrThrow("store_no")
          val _cursorIndexOfName: Int = _cursor.getColumnIndexOrThrow("name")
          val _cursorIndexOfState: Int = _cursor.getColumnIndexOrThrow("state")
          val _cursorIndexOfCity: Int = _cursor.getColumnIndexOrThrow("city")
          val _cursorIndexOfStreet: Int = _cursor.getColumnIndexOrThrow("street")
          val _cursorIndexOfAdditional: Int = _cursor.getColumnIndexOrThrow(
              "additional")
          val _cursorIndexOfZipCode: Int = _cursor.getColumnIndexOrThrow("zip_code")
          val _cursorIndexOfCountry: Int = _cursor.getColumnIndexOrThrow("country")
          val _cursorIndexOfLongitude: Int = _cursor.getColumnIndexOrThrow("longitude")
          val _cursorIndexOfLatitude: Int = _cursor.getColumnIndexOrThrow("latitude")
          val _cursorIndexOfPhone: Int = _cursor.getColumnIndexOrThrow("phone")
          val _cursorIndexOfPosition: Int = _cursor.getColumnIndexOrThrow("position")
          val _cursorIndexOfIsFavorite: Int = _cursor.getColumnIndexOrThrow("is_favorite")
          val _cursorIndexOfIsPrimary: Int = _cursor.getColumnIndexOrThrow("is_primary")
          val _cursorIndexOfDateActiveSince: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_since")
          val _cursorIndexOfDateActiveUntil: Int =
              _cursor.getColumnIndexOrThrow("timestamp_active_until")
          val _cursorIndexOfDateSynchronisation: Int =
              _cursor.getColumnIndexOrThrow("timestamp_synchronisation")
          val _cursorIndexOfDateUpdated: Int = _cursor.getColumnIndexOrThrow(
              "timestamp_updated")
          val _result: MutableList<DatabaseStore> = ArrayList<DatabaseStore>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DatabaseStore
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpVkst: String?
            if (_cursor.isNull(_cursorIndexOfVkst)) {
              _tmpVkst = null
            } else {
              _tmpVkst = _cursor.getString(_cursorIndexOfVkst)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpState: DatabaseStoreState
            val _tmpState_1: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState_1 = null
            } else {
              _tmpState_1 = _cursor.getString(_cursorIndexOfState)
            }
            _tmpState = databaseStoreStateConverter.toState(_tmpState_1!!)
            val _tmpCity: String?
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity)
            }
            val _tmpStreet: String?
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet)
            }
            val _tmpAdditional: String?
            if (_cursor.isNull(_cursorIndexOfAdditional)) {
              _tmpAdditional = null
            } else {
              _tmpAdditional = _cursor.getString(_cursorIndexOfAdditional)
            }
            val _tmpZipCode: String?
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode)
            }
            val _tmpCountry: Country
            val _tmpCountry_1: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry)
            }
            _tmpCountry = databaseCountryConverter.toState(_tmpCountry_1!!)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpPhone: String?
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpIsFavorite: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite)
            _tmpIsFavorite = _tmp != 0
            val _tmpIsPrimary: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary)
            _tmpIsPrimary = _tmp_1 != 0
            val _tmpDateActiveSince: LocalDateTime?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveSince)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDateActiveSince)
            }
            _tmpDateActiveSince = databaseDateTimeNullableConverter.toDate(_tmp_2)
            val _tmpDateActiveUntil: LocalDateTime?
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfDateActiveUntil)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDateActiveUntil)
            }
            _tmpDateActiveUntil = databaseDateTimeNullableConverter.toDate(_tmp_3)
            val _tmpDateSynchronisation: LocalDateTime?
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfDateSynchronisation)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfDateSynchronisation)
            }
            _tmpDateSynchronisation = databaseDateTimeNullableConverter.toDate(_tmp_4)
            val _tmpDateUpdated: LocalDateTime?
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateUpdated)
            }
            _tmpDateUpdated = databaseDateTimeNullableConverter.toDate(_tmp_5)
            // This uses the same constructor mapping as the other reads. A single row with a NULL
            // required column makes this emission throw, which ends the flow with that exception
            // for the collector.
            _item = DatabaseStore(_tmpId,_tmpVkst!!,_tmpName!!,_tmpState,_tmpCity!!,_tmpStreet!!,_tmpAdditional,_tmpZipCode!!,_tmpCountry,_tmpLongitude,_tmpLatitude,_tmpPhone!!,_tmpPosition,_tmpIsFavorite,_tmpIsPrimary,_tmpDateActiveSince,_tmpDateActiveUntil,_tmpDateSynchronisation!!,_tmpDateUpdated!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // the query is reused for every emission, so it is released only when the callable is collected
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Updates every item by id in one transaction. Items whose id has no row are skipped silently,
   * and the number of changed rows is not reported.
   */
  public override suspend fun updateAll(items: Array<DatabaseStore>): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        // handleMultiple binds and runs the UPDATE once for each item, in array order.
        __updateAdapterOfDatabaseStore.handleMultiple(items)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Updates the row that matches item.id. If no row matches, nothing changes and no error is
   * raised.
   */
  public override suspend fun updateOne(item: DatabaseStore): Unit = CoroutinesRoom.execute(db,
      true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __updateAdapterOfDatabaseStore.handle(item)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Room asks this for the type converters that must be supplied to the database builder. The list
   * is empty because this DAO constructs its three converters itself.
   */
  public companion object {
    // @JvmStatic makes the method callable as a static method from Java code.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
