/*
 * Serves products from a CacheStore-backed cache and calls the caller's fetcher only for ids the
 * store reports as NotCached or needing Refresh. Successful fetches are written back into the
 * store. A ProductFailure.NotFound, or an id missing from a list fetch, leads to clear being
 * called for that id.
 */
package com.galvelix.sdk.internal.scayle.caches

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.caches.CacheStore
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId

internal class ScayleProductCache(
    preload: Map<ProductId, Product> = emptyMap(),
) : CacheStore<ProductId, Product>(preload), Cache<ProductId, Product> {

    override suspend fun fetch(
        id: ProductId,
        refresh: Boolean,
        fetcher: suspend (ProductId) -> Either<Failure, Product>,
    ): Either<Failure, Product> {
        // The Found case trusts that item is set and uses `!!`; the other two cases share one
        // fetch path.
        return when (val result = get(id = id, refresh = refresh)) {
            is CacheStore.Result.Found -> Right(result.item!!)
            is CacheStore.Result.Refresh, is CacheStore.Result.NotCached -> {
                val newValue = fetcher(result.id)
                when (newValue) {
                    is Right -> write(result.id, newValue.value)
                    else -> Unit
                }

                // Only NotFound triggers clear; any other failure is returned while the stored
                // entry is left untouched.
                when (newValue) {
                    is Left -> when (newValue.value) {
                        is ProductFailure.NotFound -> clear(result.id)
                        else -> Unit
                    }

                    else -> Unit
                }

                newValue
            }
        }
    }

    override suspend fun fetchList(
        ids: List<ProductId>,
        refresh: Boolean,
        fetcher: suspend (List<ProductId>) -> Either<Failure, List<Product>>,
    ): Either<Failure, List<Product>> {
        val results = getMultiple(ids, refresh)

        // Found entries whose item is null are dropped.
        val found: MutableList<Product> = results
            .filterIsInstance<CacheStore.Result.Found<ProductId, Product>>()
            .mapNotNullTo(mutableListOf()) { it.item }

        val refreshes = results
            .filter { it is CacheStore.Result.NotCached || it is CacheStore.Result.Refresh }
            .map { it.id }

        // When every id is already cached, the fetcher is never called.
        if (refreshes.isEmpty()) {
            return Right(found)
        }

        val newValue = fetcher(refreshes)

        when (newValue) {
            is Right -> {
                for (element in newValue.value) {
                    write(element.id, element)
                }

                // An id the fetcher left out is cleared, so a request for [A, B] that comes back
                // with only [A] clears B.
                val nonCachedIds = refreshes.filter { id ->
                    !newValue.value.map { it.id }.contains(id)
                }

                for (nonCachedId in nonCachedIds) {
                    clear(nonCachedId)
                }

                // Fresh products come first, so firstOrNull picks them over cached copies.
                val uniqueProducts = newValue.value + found

                // The result follows the order of the requested ids, and ids that match no product
                // are dropped.
                return Right(
                    ids.mapNotNull { id ->
                        uniqueProducts.firstOrNull { product ->
                            product.compare(id)
                        }
                    }
                )
            }

            is Left -> {
                // A failed fetch discards the products that were already found in the cache.
                return newValue
            }
        }
    }


    /**
     * A product matches on its id, articleCode or sku value; an empty id never matches.
     */
    private fun Product.compare(id: ProductId) =
        id.value.isNotEmpty() && (this.id == id || articleCode?.value == id.value || sku?.value == id.value)
}
