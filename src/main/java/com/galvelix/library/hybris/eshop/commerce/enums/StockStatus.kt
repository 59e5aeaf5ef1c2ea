package com.galvelix.library.hybris.eshop.commerce.enums

/**
 * Enum class for the product stock status
 */
enum class StockStatus {
    /**
     * Not marked as a Jackson default value.
     */
    UNKNOWN,
    IN_STOCK,
    OUT_OF_STOCK,
    LOW_STOCK
}
