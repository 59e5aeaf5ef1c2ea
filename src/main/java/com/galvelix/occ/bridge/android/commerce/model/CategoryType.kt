/*
 * Category kinds, parcelled by constant name, so renaming one breaks reading.
 */
package com.galvelix.occ.bridge.android.commerce.model

enum class CategoryType {
    Default,
    Brands,
    ProductSets,
    Trends
}
