/*
 * Holds the display data for one product on the wishlist, with its price kind modelled by
 * WishlistProductPriceType.
 */
package com.galvelix.deichmannapp.wishlist.domain.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ArticleCode
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ColorVariantCode
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.ProductId
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier.SKU
import com.galvelix.occ.bridge.android.commerce.model.ProductImage
import com.galvelix.occ.bridge.android.commerce.model.ProductRating
import com.galvelix.occ.bridge.android.commerce.model.PromotionTag

/**
 * Only code, colorVariantCode, sku, title, brand and price lack defaults and must be passed; sku
 * may still be null, and isOnWishlist defaults to true, so an item built without it counts as on
 * the wishlist.
 */
data class WishlistProduct(
    val code: ProductId,
    val articleCode: ArticleCode? = null,
    val colorVariantCode: ColorVariantCode,
    val sku: SKU?,
    val title: String,
    val brand: String,
    val price: WishlistProductPriceType,
    val image: ProductImage? = null,
    val rating: ProductRating? = null,
    val isLeather: Boolean = false,
    val lowAvailability: Boolean = false,
    val firstTag: PromotionTag? = null,
    val isOnWishlist: Boolean = true,
)
