/*
 * Declares a keyed cache whose entries can be read, observed as state flows, cleared, or loaded on
 * demand by a caller-supplied fetcher that returns either a Failure or the value.
 */
package com.galvelix.sdk.internal.caches

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import kotlinx.coroutines.flow.MutableStateFlow

internal interface Cache<Identifier, Output> {
    suspend fun get(id: Identifier): Output?
    suspend fun clear(id: Identifier)
    suspend fun clearAll()
    /**
     * Unlike get, this lookup does not suspend.
     */
    fun find(id: Identifier): Output?

    suspend fun stream(id: Identifier): MutableStateFlow<Output?>

    suspend fun fetch(
        id: Identifier,
        refresh: Boolean = false,
        fetcher: suspend (id: Identifier) -> Either<Failure, Output>
    ): Either<Failure, Output?>

    /**
     * The fetcher gets the whole id list in one call, and each entry of the result may be null.
     */
    suspend fun fetchList(
        ids: List<Identifier>,
        refresh: Boolean = false,
        fetcher: suspend (ids: List<Identifier>) -> Either<Failure, List<Output>>
    ): Either<Failure, List<Output?>>
}
