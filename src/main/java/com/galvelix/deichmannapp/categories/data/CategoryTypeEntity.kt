/*
 * Category kinds stored on category rows, converted to and from the model's CategoryType.
 */
package com.galvelix.deichmannapp.categories.data

enum class CategoryTypeEntity {
    Default,
    Brands,
    ProductSets,
    Trends
}
