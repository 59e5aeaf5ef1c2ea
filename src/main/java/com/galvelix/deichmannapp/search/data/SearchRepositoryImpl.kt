/*
 * Saves, clears and streams recent search queries through the search DAO taken from storage,
 * turning stored rows into domain entries. The configured entry count goes to both the add call
 * and the flow query.
 */
package com.galvelix.deichmannapp.search.data

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.search.domain.SearchEntry
import com.galvelix.deichmannapp.search.domain.SearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchRepositoryImpl(
    private val appConfiguration: AppConfiguration,
    storage: Storage
) : SearchRepository {

    private val searchDao: SearchDao = storage.searchDao

    override suspend fun addSearchEntry(query: String) {
        searchDao.addRecentSearchEntry(SearchEntryEntity(0L, query), recentSearchEntryCount)
    }

    override suspend fun clearSearchEntries() {
        searchDao.clearRecentSearches()
    }

    override fun recentSearchEntriesFlow(): Flow<List<SearchEntry>> =
        searchDao.recentSearchEntriesFlow(recentSearchEntryCount)
            .map { entries -> entries.map { SearchEntry(id = it.id, query = it.query) } }

    /**
     * This is a getter, not a stored field, so each add or flow call reads the configuration as it
     * is at that moment.
     */
    private val recentSearchEntryCount: Int
        get() = appConfiguration.shoppingExperienceConfiguration.recentSearchEntryCount
}
