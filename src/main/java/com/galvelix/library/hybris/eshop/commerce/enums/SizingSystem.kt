package com.galvelix.library.hybris.eshop.commerce.enums

/**
 * Enum class for the sizing systems
 */
enum class SizingSystem {
    /**
     * Requested as a list in getSizingTable.
     */
    EU,
    US_WEAR,
    US_MEN,
    US_WOMEN,
    UK
}
