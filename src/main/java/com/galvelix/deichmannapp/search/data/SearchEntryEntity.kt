/*
 * One recent-search row for Room; fromQuery passes id 0, which Room treats as unset and replaces
 * with a generated id.
 */
package com.galvelix.deichmannapp.search.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_searches")
data class SearchEntryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val query: String
) {
    companion object {
        fun fromQuery(query: String) = SearchEntryEntity(0, query)
    }
}
