package com.galvelix.sdk.internal.scayle.mappers

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.library.scayle.models.SCCategory
import com.galvelix.library.scayle.models.SCCategoryDetails
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.scayle.builders.ScayleLabelBuilder
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Asset
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.CategoryList
import com.galvelix.sdk.models.ProductListPage

/**
 * The image URL is built from the category id alone, so every category gets an asset even when no
 * such image exists.
 */
private fun buildAsset(id: CategoryId) = Asset.Image(
    url = "https://asset.galvelix.com/image/upload/img_category_${id.value}.webp",
    false,
)

/**
 * Not referenced by the mapping functions in this file.
 */
private const val VIRTUAL_BRAND_CATEGORY_ID = "430"

/**
 * Maps category ids to gender keys; not referenced by the mapping functions in this file.
 */
private val GENDERS = mapOf(
    "1" to "women",
    "168" to "men",
    "293" to "kids",
)

/**
 * Converts a SCCategory object to a Category object.
 *
 * This extension function maps various properties from the SCCategory to the Category model, including
 * category id, name, and children categories. It utilizes the convertId util function to ensure
 * accurate conversion of category IDs.
 *
 * @return The converted Category object.
 */
fun SCCategory.toCategory(): Category? {
    // skip seo categories in category tree
    if (countryLevelCustomData?.isSeoCategory == true) {
        // Returning null removes this category together with all of its children from the tree.
        return null
    }

    // A category whose id cannot be converted is dropped, along with its subtree.
    val id = id.convertId()?.let { CategoryId(value = it) } ?: return null

    return Category(
        id = id,
        name = name,
        children = children.mapNotNull { it.toCategory() },
        asset = buildAsset(id = id),
    )
}

/**
 * Converts a List of SCCategory objects to a CategoryList object.
 *
 * This extension function iterates through each SCCategory in the list and converts it to a Category
 * using the toCategory extension function. The resulting list of Category objects is assigned to the
 * Categories property of the CategoryList object.
 *
 * @return The converted CategoryList object.
 */
fun List<SCCategory>.toCategoryList(): CategoryList {
    // Top-level categories that map to null are left out, so the list can be shorter than the
    // input.
    return CategoryList(
        items = mapNotNull { it.toCategory() },
    )
}

/**
 * Converts a SCCategoryDetails object to an Either object containing a Failure or a ProductListPage object.
 *
 * This extension function maps the pagination, products, facets and sorts of the SCCategoryDetails
 * to the ProductListPage model, using the toPagination, toProduct, toFilters and toSorts extension functions.
 *
 * @param shopUrl The base url of the shop
 * @param priceFormatter An instance of PriceFormatter.
 * @param vendorBuilder An instance of VendorBuilder.
 * @param labelBuilder An instance of ScayleLabelBuilder.
 * @return An Either object containing a Failure or a ProductListPage object.
 */
fun SCCategoryDetails.toProductListEither(
    shopUrl: String,
    priceFormatter: PriceFormatter,
    vendorBuilder: VendorBuilder,
    labelBuilder: ScayleLabelBuilder,
): Either<Failure, ProductListPage> {
    // This local shadows the property; the raw totalResults is read through this.pagination
    // further down.
    val pagination = pagination.toPagination()

    // Always returns Success; products that fail to map are silently dropped instead of failing
    // the page.
    return Right(
        value = ProductListPage(
            pagination = pagination,
            items = products.mapNotNull {
                // Products that map to null are excluded, so the page can hold fewer products than
                // totalItems suggests.
                it.toProduct(
                    shopUrl = shopUrl,
                    priceFormatter = priceFormatter,
                    vendorBuilder = vendorBuilder,
                    labelBuilder = labelBuilder,
                )
            },
            filters = facets.toFilters(),
            sortings = sorts.toSorts(),
            totalResults = this.pagination.totalResults,
        ),
    )
}
