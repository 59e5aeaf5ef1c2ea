/*
 * Caches categories by id and returns a cached category directly. On a miss or refresh it calls
 * the fetcher and stores a successful result. A ProductFailure.NotFound from the fetcher clears
 * the id from the cache, while other failures leave stored entries as they are.
 */
package com.galvelix.sdk.internal.scayle.caches

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.caches.CacheStore
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId

internal class ScayleCategoryCache(
    preload: Map<CategoryId, Category> = emptyMap(),
) : CacheStore<CategoryId, Category>(preload), Cache<CategoryId, Category> {

    override suspend fun fetch(
        id: CategoryId,
        refresh: Boolean,
        fetcher: suspend (CategoryId) -> Either<Failure, Category>,
    ): Either<Failure, Category> {
        val result = get(id, refresh)
        // Unlike the cart cache, a Found result never calls the fetcher. NotCached and Refresh
        // both fetch, and a successful value overwrites any stored category for that id.
        return when (result) {
            is Result.Found -> Right(result.item!!)

            is Result.NotCached,
            is Result.Refresh,
            -> fetcher(result.id).also { value ->
                when (value) {
                    is Right -> write(result.id, value.value)

                    else -> Unit
                }
            }
        }.also { either ->
            when (either) {
                is Left -> when (either.value) {
                    is ProductFailure.NotFound -> clear(result.id)

                    else -> Unit
                }

                is Right -> Unit
            }
        }
    }

    override suspend fun fetchList(
        ids: List<CategoryId>,
        refresh: Boolean,
        fetcher: suspend (List<CategoryId>) -> Either<Failure, List<Category>>,
    ): Either<Failure, List<Category>> {
        return Left(Failure.NotImplemented)
    }
}
