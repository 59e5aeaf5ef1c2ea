/*
 * Holds one catalogue product with its identifiers, pricing, images and variant links, and answers
 * display and lookup questions from those fields. Variants are nested Product instances, so
 * lookups can be applied to each variant in turn.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.LabelTag
import com.galvelix.sdk.models.LoyaltyPrice
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductColor
import com.galvelix.sdk.models.ProductManufacturer
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.ProductSize
import com.galvelix.sdk.models.ProductType
import com.galvelix.sdk.models.Vendor

data class Product(
    val id: ProductIdentifier.ProductId,
    val colorVariantCode: ProductIdentifier.ColorVariantCode,
    val articleCode: ProductIdentifier.ArticleCode? = null,
    val sku: ProductIdentifier.SKU? = null,

    val productType: ProductType,
    val title: String,
    val brand: String,
    val price: ProductPrice,
    val pricePerLiter: String? = null,
    val loyaltyPrice: LoyaltyPrice?,
    val lowestPriorPrice: Price? = null,
    val color: ProductColor? = null,
    val size: ProductSize? = null,
    val sizeTable: List<SizeEUUK> = emptyList(),
    val images: List<ProductImage> = emptyList(),
    val sizingSystemToSizeVariants: Map<String, List<Product>> = HashMap(),
    val colorVariants: List<Product> = emptyList(),
    val colorVariantDots: List<String> = emptyList(),
    val rating: ProductRating? = null,
    val isLeather: Boolean = false,
    val lowAvailability: Boolean = false,
    val isOnWishlist: Boolean = false,
    val tags: List<PromotionTag> = emptyList(),
    val dangerousGoods: List<DangerousItem> = emptyList(),
    val webshopUrl: String? = null,
    val description: String? = null,
    val materialDescription: String? = null,
    val materialList: String? = null,
    val onlineExclusive: Boolean = false,
    val vendor: Vendor? = null,
    val variantsPartnerVendor: Vendor? = null,
    val manufacturerInfo: ProductManufacturer? = null
) {
    /**
     * Derived once, on first access, from the first image, and null when there are no images;
     * being outside the constructor, it is not part of equals or copy.
     */
    val coverTileImageUrl: String? by lazy {
        images.firstOrNull()?.tileImageUrl
    }
    /**
     * A missing rating counts as zero, so it is false unless a rating exists with a count above
     * zero.
     */
    val hasRatings: Boolean
        get() = (rating?.ratingCount ?: 0) > 0

    /**
     * An out-of-range index or an image without a description both yield an empty string rather
     * than null or an exception.
     */
    fun imageDescriptionFor(index: Int): String =
        images.getOrNull(index)?.description ?: ""

    fun isShoe(): Boolean = productType == ProductType.SHOE
    /**
     * Requires both an empty sizing-system map and no size.
     */
    fun isSingleSizeSizeVariant(): Boolean = isSizeVariant() && size == null
    /**
     * True exactly when the sizing-system map is empty.
     */
    fun isSizeVariant(): Boolean = sizingSystemToSizeVariants.isEmpty()
    fun isSoldOut(): Boolean = tags.any { it.promotionTagType == LabelTag.OUT_OF_STOCK }

    /**
     * Null when there is no size or its name is blank, so callers can skip empty labels.
     */
    val sizeAndSystemDisplayText: String?
        get() = size?.value?.nameWithSizeSystem?.takeIf { it.isNotBlank() }

    /**
     * Compares the raw string against all four identifier kinds, so one value such as a SKU string
     * can find the product. A blank input returns false at once.
     */
    fun matchesAnyId(identifier: ProductIdentifier.Any): Boolean {
        if (identifier.id.isBlank()) return false

        return id.id == identifier.id ||
                colorVariantCode.id == identifier.id ||
                (articleCode?.id == identifier.id) ||
                (sku?.id == identifier.id)
    }

    /**
     * Typed identifiers match only their own field; a null SKU or article code never equals a
     * given identifier.
     */
    fun matchesId(identifier: ProductIdentifier): Boolean = when (identifier) {
        is ProductIdentifier.ProductId -> id == identifier
        is ProductIdentifier.ColorVariantCode -> colorVariantCode == identifier
        is ProductIdentifier.SKU -> sku == identifier
        is ProductIdentifier.ArticleCode -> articleCode == identifier
        is ProductIdentifier.Any -> matchesAnyId(identifier)
    }
}
