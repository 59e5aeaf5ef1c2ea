/*
 * Groups product and variant ids, a name, and nullable article code, brand, color, size, price,
 * image and vendor.
 */
package com.galvelix.sdk.models

data class DeliveryItem(
    val productId: ProductId,
    val variantId: ProductId,
    val articleCode: ArticleCode?,
    // product name
    val name: String,
    val brand: Brand?,
    val color: ProductColor?,
    val size: ProductSize?,
    val price: ProductPrice?,
    val image: com.galvelix.sdk.models.Asset.Image?,
    val vendor: Vendor?
)
