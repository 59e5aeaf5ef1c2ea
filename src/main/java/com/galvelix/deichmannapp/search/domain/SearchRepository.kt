/*
 * Recent-search contract: add a query, clear all entries, and observe the list as a flow.
 */
package com.galvelix.deichmannapp.search.domain

import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    suspend fun addSearchEntry(query: String)
    suspend fun clearSearchEntries()
    fun recentSearchEntriesFlow(): Flow<List<SearchEntry>>
}
