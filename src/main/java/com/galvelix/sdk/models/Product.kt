package com.galvelix.sdk.models

/**
 * Only id is required. Every other field has an empty or unknown default, so a Product can be
 * built from an id alone. Equality covers all fields, including nested colorVariants and
 * sizeVariants and the isOnWishlist flag, so changing the wishlist state yields an unequal copy.
 * categoryIds stays invisible outside this module.
 */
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
