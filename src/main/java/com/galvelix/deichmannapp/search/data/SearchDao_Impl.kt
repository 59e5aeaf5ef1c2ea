package com.galvelix.deichmannapp.search.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

import androidx.sqlite.SQLiteStatement

import kotlinx.coroutines.flow.Flow

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending


@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName",
	"REDUNDANT_PROJECTION", "RemoveRedundantBackticks")
@Generated(value = ["androidx.room.RoomProcessor"])
public class SearchDao_Impl(
	__db: RoomDatabase,
) : SearchDao() {
	private val __db: RoomDatabase

	private val __insertAdapterOfSearchEntryEntity: EntityInsertAdapter<SearchEntryEntity>

	private val __deleteAdapterOfSearchEntryEntity: EntityDeleteOrUpdateAdapter<SearchEntryEntity>
	init {
		this.__db = __db
		this.__insertAdapterOfSearchEntryEntity = object : EntityInsertAdapter<SearchEntryEntity>() {
			public override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_searches` (`id`,`query`) VALUES (nullif(?, 0),?)"

			public override fun bind(statement: SQLiteStatement, entity: SearchEntryEntity) {
				statement.bindLong(1, entity.id)
				statement.bindText(2, entity.query)
			}
		}
		this.__deleteAdapterOfSearchEntryEntity = object : EntityDeleteOrUpdateAdapter<SearchEntryEntity>() {
			public override fun createQuery(): String = "DELETE FROM `recent_searches` WHERE `id` = ?"

			public override fun bind(statement: SQLiteStatement, entity: SearchEntryEntity) {
				statement.bindLong(1, entity.id)
			}
		}
	}

	public override suspend fun addRecentSearchEntry(entry: SearchEntryEntity, limit: Int): Unit = performInTransactionSuspending(__db) { super@SearchDao_Impl.addRecentSearchEntry(entry, limit) }

	public override suspend fun insertSearchEntry(entry: SearchEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
		__insertAdapterOfSearchEntryEntity.insert(_connection, entry)
	}

	public override suspend fun deleteSearchEntry(entry: SearchEntryEntity): Unit = performSuspending(__db, false, true) { _connection ->
		__deleteAdapterOfSearchEntryEntity.handle(_connection, entry)
	}

	public override suspend fun clearRecentSearches(): Unit = performSuspending(__db, false, true) { _connection ->
		val _sql: String = "DELETE FROM recent_searches"
		val _stmt: SQLiteStatement = _connection.prepare(_sql)
		try {
			_stmt.step()
		} finally {
			_stmt.close()
		}
	}

	public override fun recentSearchEntriesFlow(limit: Int): Flow<List<SearchEntryEntity>> {
		val _sql: String = "SELECT * FROM recent_searches ORDER BY id DESC LIMIT ?"
		return createFlow(__db, false, arrayOf<String>("recent_searches")) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				_stmt.bindLong(_argIndex, limit.toLong())
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
				val _result: MutableList<SearchEntryEntity> = mutableListOf<SearchEntryEntity>()
				while (_stmt.step()) {
					val _item: SearchEntryEntity
					val _tmpId: Long
					_tmpId = _stmt.getLong(_columnIndexOfId)
					val _tmpQuery: String
					_tmpQuery = _stmt.getText(_columnIndexOfQuery)
					_item = SearchEntryEntity(id = _tmpId, query = _tmpQuery)
					_result.add(_item)
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	public override suspend fun getAllSearchEntries(): List<SearchEntryEntity> {
		val _sql: String = "SELECT * FROM recent_searches ORDER BY id DESC"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
				val _result: MutableList<SearchEntryEntity> = mutableListOf<SearchEntryEntity>()
				while (_stmt.step()) {
					val _item: SearchEntryEntity
					val _tmpId: Long
					_tmpId = _stmt.getLong(_columnIndexOfId)
					val _tmpQuery: String
					_tmpQuery = _stmt.getText(_columnIndexOfQuery)
					_item = SearchEntryEntity(id = _tmpId, query = _tmpQuery)
					_result.add(_item)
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
