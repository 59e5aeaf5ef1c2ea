package com.galvelix.sdk.models

import com.galvelix.library.scayle.models.SCParameter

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

/**
 * Any string containing "1" anywhere, such as "10" or "21", maps to SHOE; null or anything else
 * maps to PRODUCT.
 */
fun String?.toProductType(): ProductType =
    this?.let {
        when {
            "1" in it -> ProductType.SHOE
            else -> ProductType.PRODUCT
        }
    } ?: ProductType.PRODUCT

/**
 * A null size, null value or unlisted code falls back to the plain "size" key.
 */
fun getCodeString(productSize: ProductSize?) =
    when (productSize?.value?.code) {
        SizeSystemCode.EU -> "sizeEU"
        SizeSystemCode.UK -> "sizeUK"
        SizeSystemCode.US -> "sizeUS"
        else -> "size"
    }

/**
 * Returns null when there is no size, no size value or no size code; paramVal is the code's name.
 */
fun Product.toSizeParameters() =
    size?.value?.let { sizeValue ->
        sizeValue.code?.run {
            SCParameter(
                key = "size",
                paramKey = getCodeString(size),
                paramVal = name,
                filterVal = sizeValue.name
            )
        }
    }
