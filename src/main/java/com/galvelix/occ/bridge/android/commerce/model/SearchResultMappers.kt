/*
 * Turns the SDK's search response or product list page into a SearchResult wrapped in Either. Both
 * functions stop at the first product that fails to convert, and report any exception thrown
 * during mapping as Failure.Unhandled.
 */
package com.galvelix.occ.bridge.android.commerce.model

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.Search

/**
 * Either.catch gives an Either of a Throwable or an inner Either; mapLeft wraps a thrown exception
 * as Failure.Unhandled, and flatten merges the two layers into one.
 */
fun Search.toSearchResultEither(): Either<Failure, SearchResult> =
    Either.catch {
        // Each product becomes an Either. bindAll collects the whole list, or returns the first
        // Left it finds.
        products.map { product -> product.toProductEither() }
            .let { productEithers -> either { productEithers.bindAll() } }
            .map { productList ->
                SearchResult(
                    products = productList,
                    filters = filters.toFilterContainers(),
                    sortingOptions = sortings.map { it.toSortingOption() },
                    totalResultsCount = totalResults,
                )
            }
    }.mapLeft { Failure.Unhandled(it) }
        .flatten()

/**
 * Follows the same path as the Search version, but reads its products from items.
 */
fun ProductListPage.toSearchResultEither(): Either<Failure, SearchResult> =
    Either.catch {
        items.map { product -> product.toProductEither() }
            .let { productEithers -> either { productEithers.bindAll() } }
            .map { productList ->
                SearchResult(
                    products = productList,
                    filters = filters.toFilterContainers(),
                    sortingOptions = sortings.map { it.toSortingOption() },
                    totalResultsCount = totalResults,
                )
            }
    }.mapLeft { Failure.Unhandled(it) }
        .flatten()
