package com.galvelix.sdk.internal.mappers.database

import com.galvelix.sdk.internal.database.models.DatabaseCategory
import com.galvelix.sdk.models.Asset
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.CategoryType

/**
 * Converts [DatabaseCategory] to [Category]. Include a list of child categories if desired.
 *
 * @param children List of child categories
 * @return [Category]
 */
public fun DatabaseCategory.toCategory(children: List<Category> = emptyList()): Category = Category(
    id = CategoryId(code),
    name = name,
    type = CategoryType.DEFAULT,
    children = children,
    asset = Asset.Image(
        url = "https://asset.retailer.example/image/upload/img_category_$code.webp",
        isTemplate = false
    )
)
