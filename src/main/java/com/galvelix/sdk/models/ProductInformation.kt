/*
 * Holds a product's descriptive text and attribute lists, all defaulting to empty, and reports
 * whether core content exists.
 */
package com.galvelix.sdk.models

data class ProductInformation(
    val description: String = "",
    val materialDescription: String = "",
    val bulletPoints: List<ProductAttribute> = listOf(),
    val attributes: List<ProductAttribute> = listOf(),
    val materials: List<ProductAttribute> = listOf(),
    val classifications: List<ProductAttribute> = listOf(),
    val dangerousGoods: List<ProductAttribute> = listOf(),
    val manufacturer: ProductManufacturer? = null,
) {
    fun isEmpty(): Boolean =
        with(this) {
            // Materials, dangerous goods and manufacturer are ignored; a whitespace-only
            // description counts as empty, a whitespace-only materialDescription does not.
            description.isBlank() &&
                    materialDescription.isEmpty() &&
                    bulletPoints.isEmpty() &&
                    attributes.isEmpty() &&
                    classifications.isEmpty()
        }

    fun isNotEmpty(): Boolean =
        !isEmpty()
}
