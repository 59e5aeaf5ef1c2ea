/*
 * One indexed row of a sizing table, holding its cell entries.
 */
package com.galvelix.library.hybris.eshop.commerce.models

data class SizingSystemTableRow(val index: Int, val entries: List<SizingSystemTableEntry>)
