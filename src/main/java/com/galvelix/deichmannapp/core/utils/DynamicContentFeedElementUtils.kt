/*
 * Adjusts dynamic content feed elements before display. The last-viewed products carousel either
 * gets the viewed product references or is marked web-only. Teaser wrappers are filtered or
 * retitled by looking up category codes through the GetCategory and GetCategoryByTarget use cases.
 * A teaser's code is the "query" parameter parsed from its deeplink with Uri, and a Left result
 * from a use case counts as a missing category. Changed elements are built with copy rather than
 * mutated.
 */
package com.galvelix.deichmannapp.core.utils

import android.net.Uri
import com.galvelix.deichmannapp.categories.domain.GetCategory
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.sdk.models.Category
import timber.log.Timber
import arrow.core.Either.Left
import arrow.core.Either.Right

private const val MINI_TEASER_CATEGORY_PREFIX = "c-"
private const val MINI_TEASER_BRAND_PREFIX = "b-"
/**
 * Id that marks a ProductList as the product history carousel.
 */
const val PRODUCT_HISTORY_CAROUSEL = "productHistoryCarousel"

fun DynamicContentFeedElement.addLastViewedProducts(
    products: List<String>,
    title: String? = null,
): DynamicContentFeedElement =
    if (this.isLastViewedProductsProductList()) {
        val productList = this as DynamicContentFeedElement.ProductList
        // With fewer than three products, for example two, the carousel keeps its configured
        // references and title and is shown only on web.
        if (products.size < 3) {
            productList.copy(
                visibility = DynamicElementVisibility.WEB_ONLY,
            )
        } else {
            productList.copy(
                title = title ?: productList.title,
                productReferences = products,
                visibility = DynamicElementVisibility.APP_ONLY,
            )
        }
    } else {
        this
    }

fun DynamicContentFeedElement.isLastViewedProductsProductList(): Boolean =
    this is DynamicContentFeedElement.ProductList && this.id == PRODUCT_HISTORY_CAROUSEL

private fun extractQueryParam(url: String, param: String): String? = Uri.parse(url).getQueryParameter(param)

/**
 * Gives the category name on Right. A Left is logged at debug level and yields null, so callers
 * treat lookup errors like unknown codes.
 */
suspend fun getCategoryFromSDK(code: String, getCategory: GetCategory): String? =
    when (val result = getCategory.run(code)) {
        is Right -> result.value.name
        is Left -> {
            Timber.d("%s", result.value)
            null
        }
    }

fun findCategoryByCode(
    code: String,
    categories: List<Category>,
    ): Category? {
    // Depth-first search that checks each category before its children, so the first match in list
    // order wins. An empty list returns null.
    for (category in categories) {
        if (category.id.value == code) {
            return category
        }

        val found = findCategoryByCode(code, category.children)
        if (found != null) return found
    }
    return null
}

suspend fun DynamicContentFeedElement.removeNotExistedCategories(
    getCategory: GetCategory,
    getCategoryByTarget: GetCategoryByTarget,
): DynamicContentFeedElement =
    when (this) {
        is DynamicContentFeedElement.TeaserWrapper -> {
            copy(teasers = teasers.filter { teaser ->
                val query = teaser.deeplink?.let { extractQueryParam(it, "query") }
                // Teasers without a deeplink or query parameter are kept. A query whose name comes
                // back null or empty drops the teaser.
                query == null || !getCategoryFromSDK(query, getCategory).isNullOrEmpty()
            })
        }

        is DynamicContentFeedElement.FilterWrapper -> {
            copy(teasers = teasers.filter { teaser ->
                val resolveValue = teaser.resolveValue
                // Unlike the other wrappers, a filter teaser without a resolveValue is dropped,
                // and only a Right lookup keeps it.
                if (resolveValue != null) {
                    when (getCategoryByTarget.run(resolveValue)) {
                        is Left -> false
                        is Right -> true
                    }
                } else {
                    false
                }
            })
        }

        is DynamicContentFeedElement.MiniTeaserWrapper -> {
            copy(teasers = teasers.filter { teaser ->
                val query = teaser.deeplink?.let { extractQueryParam(it, "query") }
                query == null || !getCategoryFromSDK(query, getCategory).isNullOrEmpty()
            })
        }

        else -> this
    }

suspend fun DynamicContentFeedElement.mergeWithCategories(
    getCategory: GetCategory,
): DynamicContentFeedElement =
    when (this) {
        is DynamicContentFeedElement.MiniTeaserWrapper -> {
            copy(teasers = teasers.mapNotNull { teaser ->
                val updated = teaser.updateTitleByCategories(getCategory)
                // Teasers still without a title after the lookup are removed.
                if (updated.title != null) updated else null
            })
        }

        else -> this
    }

private suspend fun DynamicContentFeedElement.DynamicElementTeaser.updateTitleByCategories(
    getCategory: GetCategory,
): DynamicContentFeedElement.DynamicElementTeaser {
    val query = deeplinkScayle?.let { extractQueryParam(it, "query") }
    // Falls back to the existing title when there is no query or the lookup returns null.
    val updatedTitle = query?.let { getCategoryFromSDK(it, getCategory) } ?: this.title
    return this.copy(title = updatedTitle)
}
