package com.galvelix.sdk.internal.actions

import kotlinx.coroutines.flow.first

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.mappers.database.toStore
import com.galvelix.sdk.models.Store

/**
 * Gets the primary store from the internal database, falling back to the first favorite store
 * (null if neither is set), and returns it as an [Either].
 */
internal class GetPrimaryStoreAction(private val database: SDKDatabase) : SDKAction<Unit, Store?> {

    /**
     * Reads one snapshot of each stream; if both primary and favorite lists are empty the result
     * is Success(null), never an error.
     */
    override suspend fun run(params: Unit): Either<Failure, Store?> =
        database.storeDao().streamPrimaries().first()
            .let {
                when {
                    // primary store found
                    it.isNotEmpty() -> Right(it.firstOrNull()?.let { it.toStore() })
                    // fallback to favorite store
                    else -> Right(
                        database.storeDao().streamFavorites().first().firstOrNull()?.let { it.toStore() }
                    )
                }

            }

}
