/*
 * Holds a catalog product as an immutable record and turns raw type strings and size data into a
 * product type, a size-system key and a size query parameter. To build the parameter,
 * toSizeParameters reads the product's size value and asks getCodeString for the key that matches
 * its size system.
 */
package com.galvelix.sdk.models

import com.galvelix.library.scayle.models.SCParameter

data class Product(
    val id: ProductId,
    val parentId: ProductId? = null,
    val articleCode: ArticleCode? = null,
    val sku: SKU? = null,
    val type: ProductType = ProductType.UNKNOWN,
    val name: String = "",
    val additionalText: String? = null,
    val brand: Brand? = null,
    val price: ProductPrice? = null,
    val pricePerLiter: String? = null,
    val loyaltyPrice: LoyaltyPrice? = null,
    val lowestPriorPrice: Price? = null,
    val color: ProductColor? = null,
    val size: ProductSize? = null,
    val allEUSizes: List<String> = emptyList(),
    val allUKSizes: List<String> = emptyList(),
    val images: List<Asset.Image> = emptyList(),
    val colorVariants: List<Product> = emptyList(),
    val colorVariantDots: List<String> = emptyList(),
    val sizeVariants: List<Product> = emptyList(),
    val stockAvailability: StockAvailability = StockAvailability.UNKNOWN,
    val rating: Rating? = null,
    val labels: List<Label> = emptyList(),
    val isLeather: Boolean = false,
    val isOnlineExclusive: Boolean = false,
    val isOnWishlist: Boolean = false,
    val isOutOfStock: Boolean = false,
    val shopUrl: ShopUrl? = null,
    val information: ProductInformation? = null,
    val vendor: Vendor? = null,
    internal val categoryIds: List<CategoryId> = emptyList()
)

/**
 * Tests for "1" anywhere in the string, so "10" or "21" also give SHOE; a null string gives
 * PRODUCT.
 */
fun String?.toProductType(): ProductType =
    this?.let {
        when {
            "1" in it -> ProductType.SHOE
            else -> ProductType.PRODUCT
        }
    } ?: ProductType.PRODUCT

/**
 * A null size, value or code, or any other system, falls back to the plain "size" key.
 */
fun getCodeString(productSize: ProductSize?) =
    when (productSize?.value?.code) {
        SizeSystemCode.EU -> "sizeEU"
        SizeSystemCode.UK -> "sizeUK"
        SizeSystemCode.US -> "sizeUS"
        else -> "size"
    }

/**
 * Returns null when the size, its value or its code is null, so no parameter is built.
 */
fun Product.toSizeParameters() =
    size?.value?.let { sizeValue ->
        sizeValue.code?.run {
            SCParameter(
                "size",
                getCodeString(size),
                name,
                sizeValue.name
            )
        }
    }
