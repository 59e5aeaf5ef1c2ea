/*
 * Holds one shoe row's size in each system, with 0.0 for any column a row leaves unset, and
 * returns the column for a requested system.
 */
package com.galvelix.sdk.internal.common.helpers

import com.galvelix.sdk.models.SizeSystem

internal class StaticShoeMapping(
    val eu: Double = 0.0,
    val uk: Double = 0.0,
    val usWomen: Double = 0.0,
    val usMen: Double = 0.0,
) : StaticBaseMapping<Double>() {
    override fun getSize(system: SizeSystem): Double {
        return when (system) {
            SizeSystem.EU -> eu
            SizeSystem.UK -> uk
            // US_WEAR reads the men's column, so a shoe table in US_WEAR shows US men's sizes.
            SizeSystem.US_WEAR -> usMen
            SizeSystem.US_MEN -> usMen
            SizeSystem.US_WOMEN -> usWomen
        }
    }
}
