/*
 * Derives a pattern id by trimming the display name, with null giving an empty string.
 */
package com.galvelix.library.eshop.helpers

object PatternHelper {
    fun getPatternId(fromDisplayName: String?): String {
        return fromDisplayName?.trim() ?: ""
    }
}
