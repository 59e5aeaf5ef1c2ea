/*
 * One size value with its display text in a single sizing system.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

data class SizingSystemTableEntry(val sizingSystem: SizingSystem, val displayName: String, val value: Double)
