/*
 * Counts search results for a set of product list parameters. The parameters become call
 * parameters, one product list call goes through the provider, and on success the same parameters
 * come back with the response's filters and sorting options, together with the total result count.
 */
package com.galvelix.deichmannapp.filter.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.util.OpenForTesting
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider
import com.galvelix.deichmannapp.product.list.domain.toCallParameters
import com.galvelix.occ.bridge.android.commerce.model.ProductListParameters
import com.galvelix.occ.bridge.android.commerce.model.SearchQueryResults
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

@OpenForTesting
class GetSearchQueryResults(
    private val callProvider: ProductListCallProvider
) : Interactor<ProductListParameters, SearchQueryResults> {

    override suspend fun run(params: ProductListParameters): Either<Failure, SearchQueryResults> {
        val callParameters = params.toCallParameters()

        // Only the filters, sorting options and total result count of this response are read; the
        // listed products themselves are never used.
        val call = callProvider.getProductListCall(callParameters, 1, 1)

        // A failure from the provider passes through unchanged as the Left branch, so callers see
        // the provider's own Failure.
        return when (call) {
            is Right -> {
                Right(
                    SearchQueryResults(
                        productListParameters = params.copy(
                            filters = call.value.filters,
                            sortingOptions = call.value.sortingOptions,
                        ),
                        resultCount = call.value.totalResultsCount
                    )
                )
            }
            is Left -> call
        }
    }
}
