/*
 * One order line pairing product identifiers with quantity, variant text and price.
 */
package com.galvelix.sdk.models

data class InStoreOrderItem(
    val articleCode: ArticleCode,
    val id: ProductId,
    val sku: SKU,
    val quantity: Int,
    val sizeOrColor: String,
    val price: Price
)
