/*
 * Pairs a list of sizing systems with rows of per-system size values.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

data class SizingSystemTable(val sizingSystems: List<SizingSystem>, val rows: List<SizingSystemTableRow>)
