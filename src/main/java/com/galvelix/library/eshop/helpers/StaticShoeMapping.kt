package com.galvelix.library.eshop.helpers

import com.galvelix.library.eshop.commerce.enums.SizingSystem

/**
 * A shoe size row: its EU, UK and US sizes; US_WEAR reads the men's value.
 */
internal class StaticShoeMapping(
    val eu: Double = 0.0,
    val uk: Double = 0.0,
    val usWomen: Double = 0.0,
    val usMen: Double = 0.0,
) : StaticBaseMapping<Double>() {
    override fun getSize(system: SizingSystem): Double = when (system) {
        SizingSystem.EU -> eu
        SizingSystem.UK -> uk
        SizingSystem.US_WEAR -> usMen
        SizingSystem.US_MEN -> usMen
        SizingSystem.US_WOMEN -> usWomen
    }
}
