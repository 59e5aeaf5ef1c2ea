/*
 * Serves carts read-through from the inherited store: a cached cart is returned directly,
 * otherwise the fetcher loads it. A successful fetch is written back under the requested id. A
 * cart not-found failure clears that id, and any other failure leaves the store untouched. List
 * lookups are unsupported.
 */
package com.galvelix.sdk.internal.hybris.caches

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.caches.CacheStore
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartId

internal class HybrisCartCache(
    preload: Map<CartId, Cart> = emptyMap(),
) : CacheStore<CartId, Cart>(preload), Cache<CartId, Cart> {
    override suspend fun fetch(
        id: CartId,
        refresh: Boolean,
        fetcher: suspend (CartId) -> Either<Failure, Cart>,
    ): Either<Failure, Cart> =
        when (val result = get(id, refresh)) {
            is Result.Found -> Right(result.item!!)
            is Result.NotCached, is Result.Refresh ->
                when (val fetch = fetcher(result.id)) {
                    is Right -> {
                        write(result.id, fetch.value)
                        fetch
                    }
                    is Left -> {
                        // Clearing on NotFound evicts an entry for a cart the backend no longer
                        // has; other failures are passed back unchanged.
                        when (fetch.value) {
                            is CartFailure.NotFound -> clear(result.id)
                            else -> {}
                        }
                        fetch
                    }
                }
        }

    /**
     * Always returns NotImplemented without reading the store or calling the fetcher.
     */
    override suspend fun fetchList(
        ids: List<CartId>,
        refresh: Boolean,
        fetcher: suspend (List<CartId>) -> Either<Failure, List<Cart>>,
    ): Either<Failure, List<Cart>> = Left(Failure.NotImplemented)
}
