/*
 * Loads one page of products per call, with page numbers starting at 1 as keys. Each load fetches
 * from the call provider and turns failures and empty results into paging errors. It then marks
 * products found in the temporary wishlist and wraps them as product elements. The first page's
 * result also goes to a callback for the owner, and loading only moves forward.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.galvelix.deichmannapp.core.presentation.paging.PaginationException
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListElement
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao
import com.galvelix.occ.bridge.android.commerce.model.SearchResult
import com.galvelix.occ.bridge.android.core.exception.CategoryFailure
import com.galvelix.occ.bridge.android.core.exception.SearchFailure
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlinx.coroutines.flow.first

class ProductListPagingSource(
    private val callProvider: ProductListCallProvider,
    private val wishlistDao: TempWishlistProductsDao,
    private val callParameters: ProductListCallProvider.CallParameters,
    private val crashTracking: CrashTracking,
    private val onSearchResultChangeCallback: (SearchResult) -> Unit,
    private val isLoyaltyPriceEnabled: Boolean,
    private val isLowestPriceEnabled: Boolean
) : PagingSource<Int, ProductListElement>() {
    /**
     * Every refresh restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductListElement>) = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductListElement> {
        // A null key marks the initial load.
        val page = params.key ?: 1

        val searchResults = when (
            val result = callProvider.getProductListCall(
                callParameters = callParameters,
                pageSize = params.loadSize,
                page = page
            )
        ) {
            is Right -> result.value
            is Left -> return LoadResult.Error(PaginationException(result.value))
        }

        // The search query is checked first, so a query yields NoSearchResults even if a category
        // is set. A category alone is reported as non-fatal and yields EmptyCategory. With neither
        // set, an empty page is returned.
        if (searchResults.totalResultsCount == 0) {
            callParameters.searchQuery?.let { query ->
                return LoadResult.Error(PaginationException(SearchFailure.NoSearchResults(query)))
            }

            callParameters.categoryCode?.let { categoryCode ->
                crashTracking.sendNonFatalError(
                    IllegalStateException("Received category was empty: $categoryCode")
                )
                return LoadResult.Error(
                    PaginationException(
                        CategoryFailure.EmptyCategory(
                            categoryCode
                        )
                    )
                )
            }
        }

        val adjustedProductsWithWishlistStatus = searchResults.run {
            // first() takes the wishlist as it is at load time, and later changes do not update
            // loaded pages.
            val currentWishlistProductIds = wishlistDao.getWishlistProductsFlow().first().map {
                it.productId
            }

            copy(
                products = products.map {
                    it.copy(isOnWishlist = currentWishlistProductIds.contains(it.id.id))
                }
            )
        }

        // Appended pages do not call back, so only the first page publishes counts, filters and
        // sorting.
        if (page == 1) {
            onSearchResultChangeCallback.invoke(adjustedProductsWithWishlistStatus)
        }

        // nextKey assumes every page holds loadSize items. With loadSize 20 and 45 results, page 2
        // gives 40 < 45, so page 3 follows. Page 3 gives 60, which ends the list.
        return LoadResult.Page(
            data = adjustedProductsWithWishlistStatus.products.map {
                ProductListElement.ProductElement(
                    product = it,
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = isLowestPriceEnabled
                )
            },
            prevKey = null,
            nextKey =
            if ((params.loadSize * page) < adjustedProductsWithWishlistStatus.totalResultsCount) {
                page + 1
            } else {
                null
            }
        )
    }
}
