/*
 * Converts between Room category rows and the commerce model Category in both directions. Type
 * conversion falls back to Default for any type not listed.
 */
package com.galvelix.deichmannapp.categories.data

import com.galvelix.occ.bridge.android.commerce.model.Category
import com.galvelix.occ.bridge.android.commerce.model.CategoryType

/**
 * The row does not store subcategories, so the caller supplies them; the default null leaves the
 * category without children.
 */
fun CategoryEntity.toCategory(subCategories: List<Category>? = null): Category {
    return Category(
        id,
        code,
        name,
        type.toCategoryType(),
        subCategories,
        imageUrl
    )
}

fun CategoryTypeEntity.toCategoryType(): CategoryType {
    return when (this) {
        CategoryTypeEntity.Brands -> CategoryType.Brands
        CategoryTypeEntity.ProductSets -> CategoryType.ProductSets
        CategoryTypeEntity.Trends -> CategoryType.Trends
        else -> CategoryType.Default
    }
}

fun CategoryType.toCategoryTypeEntity(): CategoryTypeEntity {
    return when (this) {
        CategoryType.Brands -> CategoryTypeEntity.Brands
        CategoryType.ProductSets -> CategoryTypeEntity.ProductSets
        CategoryType.Trends -> CategoryTypeEntity.Trends
        else -> CategoryTypeEntity.Default
    }
}

/**
 * The three link fields are always written as empty strings, not taken from the model. The caller
 * must pass parentId to place the row in the tree, e.g. a child of category 5 is saved with
 * toEntity(5).
 */
fun Category.toEntity(parentId: Int? = null): CategoryEntity {
    return CategoryEntity(
        id,
        code,
        name,
        type.toCategoryTypeEntity(),
        link = "",
        productsLink = "",
        itemsLink = "",
        parentId,
        imageUrl
    )
}
