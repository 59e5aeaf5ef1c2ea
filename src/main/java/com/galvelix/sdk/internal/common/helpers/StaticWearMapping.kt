/*
 * Holds one wear row's US letter label and returns it only for US_WEAR. Every other system gets an
 * empty string, which never matches a non-empty bound during filtering.
 */
package com.galvelix.sdk.internal.common.helpers

import com.galvelix.sdk.models.SizeSystem

internal class StaticWearMapping(
    val us: String = ""
) : StaticBaseMapping<String>() {
    override fun getSize(system: SizeSystem): String {
        return when (system) {
            SizeSystem.EU -> ""
            SizeSystem.UK -> ""
            SizeSystem.US_WEAR -> us
            SizeSystem.US_MEN -> ""
            SizeSystem.US_WOMEN -> ""
        }
    }
}
