/*
 * Enumerates the kinds of product, including an UNKNOWN constant.
 */
package com.galvelix.sdk.models

enum class ProductType {
    UNKNOWN,
    ACCESSOIRE,
    GIFT_CARD,
    PRODUCT,
    SHOE
}
