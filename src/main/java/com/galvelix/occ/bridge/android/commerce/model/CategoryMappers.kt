/*
 * Converts SDK category trees into local Category objects, numbering nodes in pre-order from one
 * shared IdProvider, because each parent takes its id before its children are mapped.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.Category as SDKCategory
import com.galvelix.sdk.models.CategoryType as SDKCategoryType

private const val INITIAL_ID = 1

/**
 * Reuse one IdProvider for the whole tree so ids stay unique; for example, a root with two leaf
 * children gets 1, then 2 and 3. The image URL loses every dollar sign and has its hyphens turned
 * into underscores.
 */
fun SDKCategory.toCategory(idProvider: IdProvider): Category = Category(
                idProvider.nextId,
                code = id.value,
                name = name,
                type = type.toCategoryType(),
                categories = children.map { it.toCategory(idProvider) },
                imageUrl = asset.url.replace("\$", "").replace("-","_")
        )

/**
 * Every SDK type other than these three becomes Default.
 */
fun SDKCategoryType.toCategoryType(): CategoryType = when (this) {
        SDKCategoryType.BRANDS -> CategoryType.Brands
        SDKCategoryType.TRENDS -> CategoryType.Trends
        SDKCategoryType.PRODUCT_SETS -> CategoryType.ProductSets
        else -> CategoryType.Default
}
