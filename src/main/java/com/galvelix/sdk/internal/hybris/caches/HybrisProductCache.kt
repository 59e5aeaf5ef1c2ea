/*
 * Serves products read-through from the inherited store for single ids and batches. A single
 * lookup works like the cart cache: cached hits return directly, a fetch is written back, and a
 * product not-found failure clears the id. A batch splits the ids into cached hits and ids to
 * fetch, then loads the latter in one fetcher call. Fetched products are stored, omitted ids are
 * cleared, and the result follows the requested order.
 */
package com.galvelix.sdk.internal.hybris.caches

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.caches.CacheStore
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId

internal class HybrisProductCache(
    preload: Map<ProductId, Product> = emptyMap(),
) : CacheStore<ProductId, Product>(preload), Cache<ProductId, Product> {
    override suspend fun fetch(
        id: ProductId,
        refresh: Boolean,
        fetcher: suspend (ProductId) -> Either<Failure, Product>,
    ): Either<Failure, Product> =
        when (val result = get(id, refresh)) {
            is Result.Found -> Right(result.item!!)
            is Result.NotCached, is Result.Refresh ->
                when (val fetch = fetcher(result.id)) {
                    is Right -> {
                        write(result.id, fetch.value)
                        fetch
                    }
                    is Left -> {
                        when (fetch.value) {
                            is ProductFailure.NotFound -> clear(result.id)
                            else -> {}
                        }
                        fetch
                    }
                }
        }

    override suspend fun fetchList(
        ids: List<ProductId>,
        refresh: Boolean,
        fetcher: suspend (List<ProductId>) -> Either<Failure, List<Product>>,
    ): Either<Failure, List<Product>> =
        getMultiple(ids, refresh).let { results: List<Result<ProductId, Product>> ->
            val present: List<Product> =
                results.filterIsInstance<Result.Found<ProductId, Product>>().mapNotNull { it.item }
            // Ids reported as needing a refresh are refetched together with uncached ones.
            val missing: List<ProductId> =
                results.filter { it is Result.NotCached || it is Result.Refresh }.map { it.id }
            if (missing.isEmpty()) {
                Right(present)
            } else {
                when (val fetch = fetcher(missing)) {
                    is Right -> {
                        fetch.value.forEach { write(it.id, it) }
                        val fetchedIds = fetch.value.map { it.id }
                        // Any id the response omits counts as not found, e.g. missing [a, b] with
                        // only a returned clears b. Matching here is by product id only, so an id
                        // requested as an article code or SKU is cleared even when its product
                        // came back.
                        val notFound = missing.filter { !fetchedIds.contains(it) }
                        notFound.forEach { clear(it) }
                        val fetched = fetch.value + present
                        // Each requested id yields the first match from fetched then cached
                        // products; unmatched ids are dropped, and one product can appear once per
                        // id it matches.
                        Right(
                            ids.mapNotNull { productId ->
                                fetched.firstOrNull { product -> product.compare(productId) }
                            },
                        )
                    }
                    is Left -> fetch
                }
            }
        }

    // A product matches when the requested id equals its id, article code or SKU.
    private fun Product.compare(id: ProductId): Boolean {
        // An empty id matches nothing, even a product whose article code or SKU is empty too.
        if (id.value.isEmpty()) return false
        if (this.id != id && articleCode?.value != id.value && sku?.value != id.value) return false
        return true
    }
}
