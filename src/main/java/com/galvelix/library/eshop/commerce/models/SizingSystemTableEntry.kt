/*
 * Holds one sizing system's display name and numeric value for a size table cell.
 */
package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

data class SizingSystemTableEntry(
    val sizingSystem: SizingSystem,
    val displayName: String,
    val value: Double
)
