/*
 * Pairs a base product's availability with one availability entry per size variant.
 */
package com.galvelix.occ.bridge.android.common.model

data class ProductOnlineAvailability(
    val baseProductAvailability: ProductVariantAvailability,
    val sizeVariantsAvailability: List<ProductVariantAvailability>
)
