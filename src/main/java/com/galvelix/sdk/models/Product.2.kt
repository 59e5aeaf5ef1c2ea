package com.galvelix.sdk.models

/**
 * A Product sold in the shop.
 */
data class Product(
    val id: ProductId,
    val name: String,
    val colorId: ProductColorId? = null,
    val colorName: String? = null,
    val brand: ProductBrand? = null,
    val price: Price.Complete,
    val image: ProductImage? = null,
    val firstSize: ProductSize? = null,
    val size: ProductSize? = null,
    val highlights: ProductHighlights? = null,
    val information: ProductInformation = ProductInformation(),
    val availability: Availability? = null,
    val type: ProductType = ProductType.PRODUCT
)
