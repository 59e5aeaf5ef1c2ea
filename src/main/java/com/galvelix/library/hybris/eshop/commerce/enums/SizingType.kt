package com.galvelix.library.hybris.eshop.commerce.enums

/**
 * Enum class for the sizing type
 */
enum class SizingType {
    /**
     * Selects which table getSizingTable returns.
     */
    SHOE,
    WEAR
}
