package com.galvelix.deichmannapp.store.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
class PlaceDao_Impl(
  __db: RoomDatabase,
) : PlaceDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfPlaceEntity: EntityInsertAdapter<PlaceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPlaceEntity = object : EntityInsertAdapter<PlaceEntity>() {
      protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `places` (`placeId`,`name`,`latitude`,`longitude`,`address`,`savedAtMillis`) VALUES (?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: PlaceEntity) {
        statement.bindText(1, entity.placeId)
        statement.bindText(2, entity.name)
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
        statement.bindText(5, entity.address)
        statement.bindLong(6, entity.savedAtMillis)
      }
    }
  }

  public override suspend fun insert(place: PlaceEntity): Unit = performSuspending(__db, false, true) { _connection -> insertPlace(this, place, _connection) }

  public override suspend fun addPlace(place: PlaceEntity, recentPlacesLimit: Int) {
    return performInTransactionSuspending(__db, { super<PlaceDao>.addPlace(place, recentPlacesLimit) })}

  public override suspend fun deleteAllPlaces(): Unit = performSuspending(__db, false, true) { _connection -> deleteAllPlacesStatement(_connection) }

  public override suspend fun getRecentPlaces(): List<PlaceEntity> = performSuspending(__db, true, false) { _connection -> queryRecentPlaces(_connection) }

  public override suspend fun getRecentPlacesLimited(limit: Int): List<PlaceEntity> = performSuspending(__db, true, false) { _connection -> queryRecentPlacesLimited(limit, _connection) }

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertPlace(__dao: PlaceDao_Impl, entity: PlaceEntity, _connection: SQLiteConnection) = __dao.__insertAdapterOfPlaceEntity.insert(_connection, entity)

    private fun queryRecentPlaces(_connection: SQLiteConnection): List<PlaceEntity> {
      val _sql: String = "SELECT * FROM places ORDER BY savedAtMillis DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "placeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfSavedAtMillis: Int = getColumnIndexOrThrow(_stmt, "savedAtMillis")
        val _result: MutableList<PlaceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaceEntity
          val _tmpPlaceId: String
          _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpSavedAtMillis: Long
          _tmpSavedAtMillis = _stmt.getLong(_columnIndexOfSavedAtMillis)
          _item = PlaceEntity(_tmpPlaceId.toString(),_tmpName.toString(),_tmpLatitude.toDouble(),_tmpLongitude.toDouble(),_tmpAddress.toString(),_tmpSavedAtMillis.toLong())
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryRecentPlacesLimited(
      limit: Int,
      _connection: SQLiteConnection,
    ): List<PlaceEntity> {
      val _sql: String = "SELECT * FROM places ORDER BY savedAtMillis DESC LIMIT ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "placeId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfSavedAtMillis: Int = getColumnIndexOrThrow(_stmt, "savedAtMillis")
        val _result: MutableList<PlaceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaceEntity
          val _tmpPlaceId: String
          _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpSavedAtMillis: Long
          _tmpSavedAtMillis = _stmt.getLong(_columnIndexOfSavedAtMillis)
          _item = PlaceEntity(_tmpPlaceId.toString(),_tmpName.toString(),_tmpLatitude.toDouble(),_tmpLongitude.toDouble(),_tmpAddress.toString(),_tmpSavedAtMillis.toLong())
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPlacesStatement(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM places"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
