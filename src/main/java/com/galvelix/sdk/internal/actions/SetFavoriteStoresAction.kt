/*
 * Rewrites which stores are favorites. Stores passed in that exist in the database become
 * favorites, and earlier favorites not passed in are unmarked. The first resulting row is made
 * primary, all rows share one timestamp, and the result is always Right.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either.Right
import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.utils.getDateTime
import kotlinx.coroutines.flow.first

internal class SetFavoriteStoresAction(
    private val database: SDKDatabase,
) : SDKAction<SetFavoriteStoresActionParams, Unit> {

    override suspend fun run(
        data: SetFavoriteStoresActionParams,
    ): Either<Failure, Unit> {
        val timestamp = getDateTime()

        val currentFavorites = database.storeDao().streamFavorites().first()
        val incomingStores = database.storeDao().findByIds(data.favorites.map { it.id.asInt() })
        // The set keeps insertion order, so found incoming ids come first and the remaining old
        // favorites follow. E.g. incoming A,B and old B,C give A as primary at position 0, B at
        // position 1, and C unfavorited at position 0.
        val ids = (incomingStores.map { it.id } + currentFavorites.map { it.id }).toSet()

        val result = ids.mapIndexed { index, id ->
            val incomingStore = incomingStores.find { it.id == id }
            val favoriteStore = currentFavorites.find { it.id == id }

            // The store at the first position becomes the primary store
            requireNotNull(favoriteStore ?: incomingStore).copy(
                position = if (incomingStore != null) index else 0,
                isFavorite = incomingStore != null,
                isPrimary = index == 0,
                dateUpdated = timestamp
            )
        }.toTypedArray()

        database.storeDao().updateAll(
            result
        )

        return Right(Unit)
    }
}
