/*
 * Builds the paged product list feed for a set of list parameters and exposes two side streams:
 * the current parameters and the total result count. provide publishes the incoming parameters and
 * wraps a Pager whose factory creates a ProductListPagingSource for each load generation. Each
 * emitted PagingData gets a fixed set of header elements prepended. When a source loads its first
 * page, it calls back here, and the item count and the parameters are republished with the
 * server's filters and sorting options merged in.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.paging.PaginationProvider
import com.galvelix.deichmannapp.core.util.OpenForTesting
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.deichmannapp.filter.domain.carryOverLocalPriceFilterSelectionToOtherFilters
import com.galvelix.deichmannapp.product.list.domain.ProductListCallProvider
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListBanner
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListElement
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListPaginationParameters
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListProductRankingHint
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.SearchResult
import com.galvelix.occ.bridge.android.commerce.model.toFilters

@OpenForTesting
open class ProductListPaginationProvider(
    private val storage: Storage,
    private val appConfiguration: AppConfiguration,
    private val productListCallProvider: ProductListCallProvider,
    private val crashTracking: CrashTracking,
    private val featureFlags: FeatureFlags
) : PaginationProvider<ProductListPaginationParameters, PagingData<ProductListElement>> {

    /**
     * Read from the shopping experience configuration on first access, then reused for page size,
     * prefetch distance and initial load size.
     */
    private val pageSize: Int by lazy {
        appConfiguration.shoppingExperienceConfiguration.plpPageSize
    }

    /**
     * Holds the caller's parameters from provide, then the server-adjusted copy after each
     * first-page load.
     */
    private val _parameterChanges =
        MutableLiveData<ProductListPaginationParameters>()

    /**
     * Written only in onSearchResultLoaded, so it stays unset until a first page has loaded
     * without error.
     */
    private val _itemCountChanges = MutableLiveData<Int>()

    override fun provide(params: ProductListPaginationParameters): LiveData<PagingData<ProductListElement>> {
        val config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize,
            // Pages are numbered by the server in pageSize steps, so the first load is one page too.
            initialLoadSize = pageSize
        )
        // Set before loading starts, so observers see the requested parameters until the first
        // page replaces them.
        _parameterChanges.value = params
        // Insert filter tags and banner into the feed
        val elements = buildList<ProductListElement> {
            add(0, ProductListElement.FilterTags(emptyList()))
            // Each add index equals the list's current size, so the calls simply append. The
            // adjustment shifts later indexes when the hint is present: 0,1,2,3 with it and 0,1,2
            // without.
            val productRankingHintAdjustment =
                if (getShouldProductRankingHintBeShown()) {
                    add(1, createProductRankingHint())
                    1
                } else {
                    0
                }
            add(1 + productRankingHintAdjustment, ProductListElement.ImageBanner(ProductListBanner(null, null)))
            add(
                2 + productRankingHintAdjustment,
                ProductListElement.ColoredParagraphElement(
                    DynamicContentFeedElement.DynamicElementColoredParagraph(
                        "dummy",
                        visibility = DynamicElementVisibility.APP_ONLY
                    )
                )
            )
        }
        // The factory captures the params passed in here, so a refreshed source reloads with them
        // and not with the adjusted copy in _parameterChanges.
        return Pager(
            config = config,
            pagingSourceFactory = {
                createPagingSource(
                    params
                )
            }
        ).flow
            .asLiveData()
            .map {
                // Applied to every emitted PagingData, so each generation gets the same header
                // list.
                it.insertSeparators(elements)
            }
    }

    override fun getParameterChanges(): LiveData<ProductListPaginationParameters> =
        _parameterChanges

    override fun getItemCountChanges(): LiveData<Int> = _itemCountChanges

    /**
     * Feature flags are read when each source is created and stay fixed for that source's pages.
     */
    private fun createPagingSource(parameters: ProductListPaginationParameters) =
        ProductListPagingSource(
            callProvider = productListCallProvider,
            wishlistDao = storage.tempWishlistProductsDao,
            callParameters = parameters.toCallParameters(),
            crashTracking = crashTracking,
            onSearchResultChangeCallback = {
                onSearchResultLoaded(parameters, it)
            },
            isLoyaltyPriceEnabled = isLoyaltyPriceEnabled(),
            isLowestPriceEnabled = isLowestPriceEnabled()
        )

    /**
     * The sorting options are replaced by the server's, while the filters are derived from the
     * current ones combined with the server's filters.
     */
    private fun onSearchResultLoaded(
        parameters: ProductListPaginationParameters,
        searchResult: SearchResult
    ) {
        _itemCountChanges.value = searchResult.totalResultsCount
        _parameterChanges.value =
            parameters.copy(
                productListParameters = parameters.productListParameters.copy(
                    filters = parameters.productListParameters.filters.carryOverLocalPriceFilterSelectionToOtherFilters(
                        searchResult.filters
                    ),
                    sortingOptions = searchResult.sortingOptions
                )
            )
    }

    private fun getShouldProductRankingHintBeShown() = featureFlags.isProductRankingEnabled()

    /**
     * insertHeaderItem prepends, so the final order is the reverse of the list. For [FilterTags,
     * ImageBanner, ColoredParagraph] the feed starts with ColoredParagraph, then ImageBanner, then
     * FilterTags, then the products. FULLY_COMPLETE holds headers back until the start of the list
     * is complete, which happens after the first page because the paging source never sets a
     * prevKey.
     */
    private fun PagingData<ProductListElement>.insertSeparators(elements: List<ProductListElement>): PagingData<ProductListElement> {
        var returningPagingData = this

        for (element in elements) {
            returningPagingData = returningPagingData.insertHeaderItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                item = element
            )
        }
        return returningPagingData
    }

    private fun isLoyaltyPriceEnabled() = featureFlags.isLoyaltyPriceEnabled()

    private fun isLowestPriceEnabled() = featureFlags.isLowestPriceEnabled()

    private fun createProductRankingHint() =
        ProductListElement.ProductRankingHint(ProductListProductRankingHint())

    companion object {

        /**
         * Add permanent filters to regular filters and return all filters
         * @receiver list of regular filters
         * @param permanentFilters map with permanent filters where **K** is the id of filter and
         *   **V** the list of custom value ids
         * @return List of all provided & appended filters
         */
        private fun List<FilterContainer>.addPermanentFilters(permanentFilters: Map<String, List<String>>) =
            buildList {
                // Regular filters come first and permanent ones follow, with no de-duplication.
                addAll(this@addPermanentFilters)
                addAll(permanentFilters.toFilters())
            }

        // Only the filters change: the permanent filter params are appended to them, and the other
        // fields pass through unchanged.
        private fun ProductListPaginationParameters.toCallParameters() = with(productListParameters) {
            ProductListCallProvider.CallParameters(
                categoryCode = categoryCode,
                searchQuery = searchQuery,
                filters = filters.addPermanentFilters(permanentFilters.params),
                sortingOptions = sortingOptions
            )
        }
    }
}
