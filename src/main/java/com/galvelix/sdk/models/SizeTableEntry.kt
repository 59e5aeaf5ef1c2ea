/*
 * One table cell: a size system, its label and its numeric value.
 */
package com.galvelix.sdk.models

data class SizeTableEntry(val sizeSystem: SizeSystem, val name: String, val value: Double)
