/*
 * Toggles a store's favorite inside an Orbit container: state is updated before the remote toggle
 * runs, and a Left result is reduced into state and posted as a ToggleFavoriteFailed side effect.
 */
package com.galvelix.deichmannapp.store.domain

import com.galvelix.deichmannapp.store.domain.model.FavoriteStateUiModel
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.domain.model.toStore
import org.orbitmvi.orbit.syntax.Syntax
import arrow.core.Either.Left

internal suspend fun Syntax<UserStoresContainer.State, UserStoresContainer.SideEffect>.toggleFavorite(
    container: UserStoresContainer,
    store: StoreUiModel
) {
    // Drop the store from the kept stores; a favorited one is kept again as unfavorited
    reduce {
        val keepStores = if (store.favoriteStateUiModel is FavoriteStateUiModel.Favorited) {
            // Filtering then appending moves the store to the end: [A, B favorited at 5] becomes
            // [A, B unfavorited keeping 5].
            state.keepStores.filter { it.storeId != store.storeId } +
                store.copy(
                    favoriteStateUiModel = FavoriteStateUiModel.Unfavorited(
                        (store.favoriteStateUiModel as FavoriteStateUiModel.Favorited).favoriteTimestamp
                    )
                )
        } else {
            state.keepStores.filter { it.storeId != store.storeId }
        }
        state.copy(keepStores = keepStores)
    }

    val result = container.toggleStoreFavorite.run(store.toStore())
    if (result is Left) {
        val failure = result.value
        // On success nothing more is reduced, so the earlier keepStores update stands.
        reduce { UserStoresContainer.reduceToggleFavoriteFailure(state, failure) }
        postSideEffect(UserStoresContainer.SideEffect.ToggleFavoriteFailed(failure))
    }
}
