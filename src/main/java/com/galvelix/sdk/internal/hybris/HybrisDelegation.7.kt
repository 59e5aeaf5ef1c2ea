package com.galvelix.sdk.internal.hybris

import arrow.core.Either.Left as b_2
import arrow.core.Either.Right as c_2
import arrow.core.Either as d_2
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toProductListPageEither
import com.galvelix.sdk.internal.hybris.mappers.toQueryParameters
import com.galvelix.sdk.internal.hybris.mappers.toSearch
import com.galvelix.sdk.internal.hybris.mappers.toVerifiedBrandEither
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.Search
import com.galvelix.sdk.models.Sorting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.galvelix.library.hybris.eshop.commerce.models.Product as HybrisProduct

internal class HybrisDelegation(
    private val connector: HybrisConnector,
    private val errorHandler: HybrisErrorHandler,
    private val operationsDispatcher: CoroutineDispatcher,
    private val productCache: Cache<ProductId, Product>
) : Delegation {

    /**
     * The article code is used as-is as the ProductId for mapping; the secondary formatter and
     * vendor builder are not used.
     */
    override suspend fun getProductByArticleCode(
        articleCode: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): d_2<Failure, Product> {
        val productId = ProductId(articleCode)
        val result = withContext(operationsDispatcher) {
            // The callback-based connector call is bridged into a suspend function;
            // serviceCallback resumes the continuation with either a Failure or the raw Hybris
            // product.
            suspendCancellableCoroutine<d_2<Failure, HybrisProduct>> { continuation ->
                connector.getProduct(serviceCallback(continuation, errorHandler), articleCode)
            }
        }
        // A successful response still goes through brand verification, so a fetched product can
        // turn into a Failure; errors pass through untouched.
        return when (result) {
            is c_2 -> result.a.toVerifiedBrandEither(productId, priceFormatter)
            is b_2 -> result
        }
    }

    /**
     * Streams straight from the cache without a network request; the stream only carries products
     * already put in the cache by getProducts.
     */
    override suspend fun getProductStream(id: ProductId) = productCache.stream(id)

    /**
     * Ids are verified before the cache is touched, so one bad id fails the whole request and no
     * product is fetched or cached. Only the ids the cache chooses to load reach the lambda, which
     * calls the connector once per id.
     */
    override suspend fun getProducts(
        ids: List<ProductId>,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): d_2<Failure, List<Product>> = when (val verified = verifyIds(ids)) {
        is c_2 -> productCache.fetchList(ids, refresh) { productId ->
            val result = suspendCancellableCoroutine<d_2<Failure, HybrisProduct>> { continuation ->
                connector.getProduct(serviceCallback(continuation, errorHandler), productId.value)
            }
            // The cache lambda runs on the caller's context; unlike the single-product lookup it
            // is not switched to operationsDispatcher here.
            when (result) {
                is c_2 -> result.a.toVerifiedBrandEither(productId, priceFormatter)
                is b_2 -> result
            }
        }
        is b_2 -> verified
    }

    override suspend fun getProductsForCategory(
        id: CategoryId,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): d_2<Failure, ProductListPage> {
        // An invalid category id short-circuits to its failure without any network call. The sort
        // id falls back to an empty string when sorting or its id is null, because the connector
        // takes a non-null String.
        val categoryResult: d_2<Failure, SearchResult> = when (val verified = verifyId(id)) {
            is c_2 -> suspendCancellableCoroutine<d_2<Failure, SearchResult>> { continuation ->
                val queryParameters = filters.toQueryParameters()
                connector.getProductsForCategory(
                    serviceCallback(continuation, errorHandler),
                    verified.a.value,
                    page.value,
                    pageSize.value,
                    sorting?.id?.value ?: "",
                    queryParameters
                )
            }
            is b_2 -> verified
        }
        // Paging values are handed to the mapper so the page reflects what was requested, not what
        // the server echoes back.
        return when (categoryResult) {
            is c_2 -> categoryResult.a.toProductListPageEither(page, pageSize, priceFormatter)
            is b_2 -> categoryResult
        }
    }

    override suspend fun getSearchForFullQuery(
        fullQuery: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): d_2<Failure, Search> = withContext(operationsDispatcher) {
        val result = suspendCancellableCoroutine<d_2<Failure, SearchResult>> { continuation ->
            connector.executeFullQuerySearch(
                serviceCallback(continuation, errorHandler),
                fullQuery
            )
        }
        // Only the success branch is wrapped in c_2; the failure branch is returned as it is, so a
        // Failure from the connector or the error handler reaches the caller unchanged.
        when (result) {
            // A full-query search is always mapped as the first page of 20 results.
            is c_2 -> c_2(result.a.toSearch(Page(1), PageSize(20), priceFormatter))
            is b_2 -> result
        }
    }

    override suspend fun getSearchForQuery(
        query: String,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): d_2<Failure, Search> = withContext(operationsDispatcher) {
        val result = suspendCancellableCoroutine<d_2<Failure, SearchResult>> { continuation ->
            connector.filteredSearchForQueryFilter(
                serviceCallback(continuation, errorHandler),
                query,
                page.value,
                pageSize.value,
                sorting?.id?.value ?: "",
                filters.toQueryParameters()
            )
        }
        when (result) {
            is c_2 -> c_2(result.a.toSearch(page, pageSize, priceFormatter))
            is b_2 -> result
        }
    }

    /**
     * Always fails with NotImplemented; the arguments are ignored.
     */
    override suspend fun getSearchSuggestions(query: String, categoryId: CategoryId) =
        b_2(Failure.NotImplemented)

    override fun getShopBaseUrl() = connector.webShopUrl

    /**
     * Always succeeds with an empty list, so callers cannot tell "no similar products" apart from
     * "not supported".
     */
    override suspend fun getSimilarProducts(
        id: ProductId,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): d_2<Failure, List<Product>> = c_2(emptyList<Product>())
}
