/*
 * Loads one page of products for a category through one of two search paths, chosen by the
 * category row stored in the local database. A category with no stored URL goes through
 * delegation.getProductsForCategory, and its sort names are then replaced with localized text. A
 * category with a URL has that URL's "query" parameter, extended with the filters, sent to
 * delegation.getSearchForQuery, and the search result is reshaped into a ProductListPage. A Left
 * from either delegation call is returned unchanged.
 */
package com.galvelix.sdk.internal.actions

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.CategoryFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseCategory
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.extensions.merge
import com.galvelix.sdk.internal.extensions.toHybrisOSPQueryParameters
import com.galvelix.sdk.internal.utils.getQueryParameters
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.ProductListPage
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal class GetProductListForCategoryAction(
    private val delegation: Delegation,
    private val database: SDKDatabase,
    private val primaryPriceFormatter: PriceFormatter,
    private val secondaryPriceFormatter: PriceFormatter?,
    private val vendorBuilder: VendorBuilder,
) : SDKAction<GetProductListForCategoryActionParams, ProductListPage> {

    override suspend fun run(params: GetProductListForCategoryActionParams): Either<Failure, ProductListPage> {
        // A local id is looked up by its integer value and any other id by its raw code; either
        // lookup may yield null.
        val dbCategory: DatabaseCategory? =
            if (params.id.isLocal()) database.categoryDao().findById(params.id.asInt())
            else database.categoryDao().findByCode(params.id.value)
        return when {
            // isNullOrEmpty is also true when no category row was found, so an unknown category
            // takes this path; the else branch is only reached with a non-null row whose URL is
            // non-empty.
            dbCategory?.url.isNullOrEmpty() -> callCharybdisProductListPage(dbCategory, params)
            else -> callHybrisOSPProductListPage(dbCategory!!.url!!, params)
        }
    }

    private suspend fun callCharybdisProductListPage(
        dbCategory: DatabaseCategory?,
        params: GetProductListForCategoryActionParams,
    ): Either<Failure, ProductListPage> {

        // All localization rows are read once here and reused for every sort in the result below.
        val localizationValue = database.localizationDao().fetchAllSorts()

        // An id whose asInt() is -1 returns NotFound without any remote call.
        if (params.id.asInt() == -1) {
            return Left(CategoryFailure.NotFound(params.id))
        }

        // Without a stored row, the id's integer value becomes the code, so an id of 42 is sent as
        // "42".
        val code: String = dbCategory?.code ?: params.id.asInt().toString()

        val charybdisCategoryId = CategoryId(code)

        return when (
            val result =
                delegation.getProductsForCategory(
                    charybdisCategoryId,
                    params.filters,
                    params.sorting,
                    params.page,
                    params.pageSize,
                    primaryPriceFormatter,
                    secondaryPriceFormatter,
                    vendorBuilder,
                )
        ) {
            is Right -> {
                val page =
                    result.value.copy(
                        sortings = result.value.sortings.map { sort ->
                            val localizationValueForSort = localizationValue.firstOrNull {
                                // Each sort takes the value of the first localization whose key
                                // matches; an unmatched key keeps the shop's own name.
                                it.key == sort.localizationKey
                            }?.value
                                ?: sort.name

                            sort.copy(name = localizationValueForSort)
                        },
                    )
                Right(page)
            }

            is Left -> result
        }
    }

    private suspend fun callHybrisOSPProductListPage(
        url: String,
        params: GetProductListForCategoryActionParams,
    ): Either<Failure, ProductListPage> {
        val uri = URI(url)
        val queryParameters = uri.getQueryParameters()

        val findParamsProductList = params.filters

        val hybrisOspFindProductList = findParamsProductList.toHybrisOSPQueryParameters()
        // Each query value is URL-decoded as UTF-8, so "a%20b" becomes "a b" before the filter
        // string is appended.
        val modifiedQueryParameters = queryParameters.mapValues { entry ->
            URLDecoder.decode(entry.value, StandardCharsets.UTF_8.toString())
        }.toMutableMap()
        // The filter string is appended only when the URL already carries a "query" parameter;
        // without one, the filters are not added to the query.
        if (hybrisOspFindProductList.isNotEmpty()) {
            modifiedQueryParameters["query"]
                ?.let { modifiedQueryParameters["query"] = it + hybrisOspFindProductList }
        }

        // A missing "query" becomes an empty string, and filters are passed as empty because they
        // are already folded into the query text.
        return when (
            val result = delegation.getSearchForQuery(
                query = modifiedQueryParameters["query"].orEmpty(),
                filters = emptyList(),
                sorting = params.sorting,
                page = params.page,
                pageSize = params.pageSize,
                priceFormatter = primaryPriceFormatter,
                secondaryPriceFormatter = secondaryPriceFormatter,
                vendorBuilder = vendorBuilder,
            )
        ) {
            is Right -> {
                val search = result.value
                Right(
                    ProductListPage(
                        pagination = search.pagination,
                        items = search.products,
                        filters = params.filters.merge(search.filters),
                        sortings = search.sortings,
                        totalResults = search.totalResults,
                    ),
                )
            }

            is Left -> result
        }
    }
}
