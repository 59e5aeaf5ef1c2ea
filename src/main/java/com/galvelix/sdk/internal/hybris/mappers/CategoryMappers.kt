/*
 * Converts category data from the commerce library into SDK categories, walking the tree
 * recursively so each child goes through the same toCategory conversion as its parent. Any
 * category whose code yields no id is dropped together with its whole subtree. Missing names,
 * types and link lists fall back to empty or default values, and a hierarchy with no categories
 * gives an empty CategoryList.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.library.hybris.eshop.commerce.models.Category
import com.galvelix.library.hybris.eshop.commerce.models.CategoryBaseType
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Asset
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.CategoryList
import com.galvelix.sdk.models.CategoryType
import com.galvelix.sdk.models.Query
import com.galvelix.sdk.models.Category as GalvelixCategory

internal fun List<Category>.toCategories() = CategoryList(mapNotNull(Category::toCategory))

internal fun Category.toCategory(): GalvelixCategory? {
    // A null result from convertId ends the mapping here, so the parent's mapNotNull skips this
    // node and all its children.
    val categoryId = code.convertId()?.let(::CategoryId) ?: return null
    // Hyphens become underscores for the image file name, so id a-b gives img_category_a_b.
    val categoryImageId = categoryId.value.replace("-", "_")

    return GalvelixCategory(
        id = categoryId,
        name = name.orEmpty(),
        type = type?.toCategoryType() ?: CategoryType.DEFAULT,
        children = categories?.mapNotNull(Category::toCategory).orEmpty(),
        asset = Asset.Image(url = "https://asset.shopfront.example/image/upload/img_category_$categoryImageId.webp", isTemplate = false),
        query = this._links?.let { links ->
            val products = links.products ?: links.items
            products?.href?.let(::Query)
        }
    )
}

fun CategoryHierarchy.toCategoryList(): CategoryList {
    return categories?.asList()?.toCategories() ?: CategoryList()
}

private fun CategoryBaseType.toCategoryType(): CategoryType = when (this) {
    CategoryBaseType.BRANDS -> CategoryType.BRANDS
    CategoryBaseType.PRODUCTSETS -> CategoryType.PRODUCT_SETS
    CategoryBaseType.TRENDS -> CategoryType.TRENDS
    else -> CategoryType.DEFAULT
}
