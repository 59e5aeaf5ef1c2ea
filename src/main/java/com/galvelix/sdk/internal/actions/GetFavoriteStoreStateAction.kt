/*
 * Streams the favourite stores from the database, mapped to Store models, with the primary store
 * placed first when it isn't already a favourite.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.mappers.database.toStore
import com.galvelix.sdk.models.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetFavoriteStoreStateAction(
    private val database: SDKDatabase,
) {

    suspend fun run(): Flow<List<Store>> {
        // The primary store is fetched again on every emission of the favourites stream, so each
        // list reflects the primary store at that moment.
        return database.storeDao().streamFavorites().map { favorites ->
            // add primary store if it isn't already among the favorites
            favorites.toMutableList().map { it.toStore() }.let { favorites ->
                GetPrimaryStoreAction(database).run(Unit).getOrNull()?.let { primaryStore ->
                    if (favorites.none { it.id == primaryStore.id }) {
                        // Prepending puts the primary store first, for example [P] + [A, B] gives
                        // [P, A, B].
                        listOf(primaryStore) + favorites
                    } else {
                        // A match by id keeps the list as it is, which avoids a duplicate entry.
                        favorites
                    }
                } ?: favorites
            }
        }
    }
}
