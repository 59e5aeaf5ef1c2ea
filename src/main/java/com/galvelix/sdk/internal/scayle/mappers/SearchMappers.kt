/*
 * Turns Scayle search results and search-suggestion responses into SDK models. toSearch maps
 * pagination, products, facets and sorts through their own mappers and takes the total from
 * pagination. toSearchSuggestionList looks up suggested categories in the category cache and uses
 * product image metanames, returning an empty list when the response holds nothing.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCSearch
import com.galvelix.library.scayle.models.ScayleSearchSuggestions
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.scayle.builders.ScayleLabelBuilder
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.Search
import com.galvelix.sdk.models.SearchSuggestion
import com.galvelix.sdk.models.SearchSuggestionList

internal fun SCSearch.toSearch(
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
    labelBuilder: ScayleLabelBuilder
) = Search(
    pagination = pagination.toPagination(),
    products = products.mapNotNull {
        // Products for which toProduct returns null are dropped, so the page can hold fewer
        // products than reported, while totalResults still comes from the server's pagination.
        it.toProduct(
            shopUrl,
            priceFormatter,
            vendorBuilder,
            labelBuilder
        )
    },
    filters = facets.toFilters(),
    sortings = sorts.toSorts(),
    totalResults = pagination.totalResults
)

internal fun ScayleSearchSuggestions.toSearchSuggestionList(
    categoryCache: Cache<CategoryId, Category>
): SearchSuggestionList {
    // A null data block is treated as three empty lists, so it hits the early return below.
    val categories = data?.categories ?: emptyList()
    val products = data?.products ?: emptyList()
    val brands = data?.brands ?: emptyList()

    if (categories.isEmpty() && products.isEmpty() && brands.isEmpty()) return SearchSuggestionList()

    val categorySuggestions = categories.mapNotNull {
        // Each category id is turned into a string key for the cache; categories with a null id or
        // with no cache entry are skipped, so only cached categories become suggestions, each with
        // a count of 0.
        val category: Category? = it.id?.let { categoryId ->
            categoryCache.find(CategoryId(categoryId.toString()))
        }
        category?.let { found -> SearchSuggestion(found.name, 0) }
    }

    // Only the first metaname of each product's image is used; products without an image or
    // metanames add nothing.
    val productSuggestions = products.mapNotNull { it.image?.metaname?.firstOrNull() }.let {
        val suggestions = arrayListOf<SearchSuggestion>()
        it.forEach { metaName -> suggestions.add(SearchSuggestion(metaName, 0)) }
        return@let suggestions
    }

    return SearchSuggestionList(
        items = buildList {
            addAll(productSuggestions)
            addAll(categorySuggestions)
        }
    )
}
