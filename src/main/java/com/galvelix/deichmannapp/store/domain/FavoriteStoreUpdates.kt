/*
 * Subscribes to the favorite-store stream and merges each emission into the container state.
 */
package com.galvelix.deichmannapp.store.domain

internal suspend fun UserStoresContainer.collectFavoriteStoreUpdates() = intent {
    streamFavoriteStores.run(null)
        .collect { reduce { UserStoresContainer.reduceFavoritesUpdate(state, it) } }
}
