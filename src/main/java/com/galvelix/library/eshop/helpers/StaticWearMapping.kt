package com.galvelix.library.eshop.helpers

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

/**
 * A clothing size row: only the US_WEAR system has a value (the letter size), the others are empty.
 */
internal class StaticWearMapping(
    val us: String = ""
) : StaticBaseMapping<String>() {
    /**
     * The other systems return an empty string, never null.
     */
    override fun getSize(system: SizingSystem): String = when (system) {
        SizingSystem.US_WEAR -> us
        else -> ""
    }
}
