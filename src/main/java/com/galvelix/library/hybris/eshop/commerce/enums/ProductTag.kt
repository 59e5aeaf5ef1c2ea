/*
 * Product tags declared without JSON annotations. If Jackson reads them, strings must match the
 * constant names exactly, and UNKNOWN is not marked as a fallback.
 */
package com.galvelix.library.hybris.eshop.commerce.enums

/**
 * Enum class to represent the product tag
 */
enum class ProductTag {
    UNKNOWN,
    CELEBRITY,
    EXCLUSIVE,
    LEATHER,
    LOYALTY,
    ONLINE_EXCLUSIVE,
    SALE,
    NEW,
    SIZE_INFO_XXL,
    SIZE_INFO_XXS,
    LOW_STOCK,
    OUT_OF_STOCK,
    PRICE_REDUCTION,
    PROMOTION,
    SUSTAINABLE,
    PRODUCT_INFORMATION
}
