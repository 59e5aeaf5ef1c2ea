/*
 * Reads and writes the recent_searches history through Room: single-row insert and delete, a full
 * wipe, newest-first reads by descending id, and a Flow capped at a given count.
 * addRecentSearchEntry chains the read, the deletes and the insert in one transaction.
 */
package com.galvelix.deichmannapp.search.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSearchEntry(entry: SearchEntryEntity)
    @Delete
    abstract suspend fun deleteSearchEntry(entry: SearchEntryEntity)

    // Removes earlier entries with the same query and trims the oldest ones so that,
    // after inserting the new entry, no more than [limit] entries remain.
    @Transaction
    open suspend fun addRecentSearchEntry(entry: SearchEntryEntity, limit: Int) {
        val entries = getAllSearchEntries().toMutableList().apply {
            filter { it.query == entry.query }.forEach {
                deleteSearchEntry(it)
                remove(it)
            }
            // Entries are newest first, so with limit 5 and 7 left after deduplication, indices
            // 4..6 (the three oldest) are deleted, leaving 4 so the insert brings the total to 5.
            if (size >= limit) {
                subList(limit - 1, this.size).forEach { deleteSearchEntry(it) }
            }
        }
        insertSearchEntry(entry)
    }

    @Query("DELETE FROM recent_searches")
    abstract suspend fun clearRecentSearches()

    @Query("SELECT * FROM recent_searches ORDER BY id DESC LIMIT :limit")
    abstract fun recentSearchEntriesFlow(limit: Int): Flow<List<SearchEntryEntity>>

    @Query("SELECT * FROM recent_searches ORDER BY id DESC")
    abstract suspend fun getAllSearchEntries(): List<SearchEntryEntity>
}
