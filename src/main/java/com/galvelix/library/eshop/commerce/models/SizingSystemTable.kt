package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

/**
 * Data structure for tables with header (sizing systems) and rows.
 */
data class SizingSystemTable(
    val sizingSystems: List<SizingSystem>,
    val rows: List<SizingSystemTableRow>
)
