package com.galvelix.sdk.internal.actions

import kotlinx.coroutines.flow.first
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.mappers.database.toStore
import com.galvelix.sdk.internal.utils.getDateTime
import com.galvelix.sdk.models.Store

/*
 * Important Behavior Notes:
 * - Adding a store to favorites (isFavorite = true):
 *   The store is placed at the beginning of the favorites list (position 0),
 *   and all existing favorites are renumbered after it in their current order.
 * - Removing a store from favorites (isFavorite = false):
 *   The store is removed from the favorites list, and the remaining favorites
 *   are renumbered from 0 in their current order. The position of the removed store is reset to 0.
 */
internal class SetFavoriteStoreStateAction(
    private val database: SDKDatabase
) : SDKAction<FavoriteStoreStateParams, Store> {

    override suspend fun run(params: FavoriteStoreStateParams): Either<Failure, Store> {
        val now = getDateTime()
        // This reads a single snapshot of the favorites stream. New positions are computed from
        // that snapshot, not from later emissions.
        val favoritesList = database.storeDao().streamFavorites().first().toMutableList()

        if (!params.isFavorite) {
            val storeToRemove = favoritesList.firstOrNull { it.id == params.storeId.asInt() }
                ?: return Left(Failure.NotFound(Throwable("Store not found in favorites")))

            // The remaining favorites keep their relative order and are renumbered from 0 with no
            // gaps. For example, [A0, B1, C2] with B removed becomes [A0, C1].
            val shiftedStores = favoritesList
                .filter { it.id != storeToRemove.id }
                .mapIndexed { newIndex, store ->
                    store.copy(
                        position = newIndex,
                        isFavorite = true,
                        dateUpdated = now
                    )
                }

            // The removed store keeps its row but is written back as not a favorite, with its
            // position reset to 0.
            val removedStore = storeToRemove.copy(
                position = 0,
                isFavorite = false,
                dateUpdated = now
            )

            // Remaining favorites and the removed store are written in one updateAll call, all
            // stamped with the same time.
            database.storeDao().updateAll((shiftedStores + removedStore).toTypedArray())

        } else {
            val storeToAdd = database.storeDao().findById(params.storeId.asInt())
                ?: return Left(Failure.NotFound(Throwable("Store not found")))

            // The added store goes first at position 0 and existing favorites shift up by one. For
            // example, [A0, B1] plus C becomes [C0, A1, B2].
            val newFavorites = listOf(storeToAdd) + favoritesList.filter { it.id != storeToAdd.id }

            val updatedList = newFavorites.mapIndexed { index, store ->
                store.copy(
                    position = index,
                    isFavorite = true,
                    dateUpdated = now
                )
            }

            database.storeDao().updateAll(updatedList.toTypedArray())
        }

        // Final database fetch
        val result = database.storeDao().findById(params.storeId.asInt())

        // The store is re-read after the write, so the result reflects what was stored. If the row
        // is absent, NotFound is returned.
        return if (result != null) {
            Right(result.toStore())
        } else {
            Left(Failure.NotFound(Throwable("Updated store not found in DB")))
        }
    }
}
