/*
 * One size table row, identified by index, holding its entries.
 */
package com.galvelix.sdk.models

data class SizeTableRow(val index: Int, val entries: List<SizeTableEntry>)
