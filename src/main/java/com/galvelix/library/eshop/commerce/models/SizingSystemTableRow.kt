/*
 * Groups the sizing-system entries that share one size table row index.
 */
package com.galvelix.library.eshop.commerce.models

data class SizingSystemTableRow(
    val index: Int,
    val entries: List<SizingSystemTableEntry>
)
