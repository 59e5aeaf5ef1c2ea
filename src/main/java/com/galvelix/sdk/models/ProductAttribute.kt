/*
 * A titled text attribute of a product, with an optional image.
 */
package com.galvelix.sdk.models

data class ProductAttribute(
    val title: String,
    val text: String,
    val image: Asset.Image? = null
)
