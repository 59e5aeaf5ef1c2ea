/*
 * The pattern id is the trimmed display name; null gives empty.
 */
package com.galvelix.library.hybris.eshop.internal.helpers

object PatternHelper {
    fun getPatternId(fromDisplayName: String?): String {
        return fromDisplayName?.trim() ?: ""
    }
}
