package com.galvelix.library.hybris.eshop.internal.helpers

import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem

/**
 * A shoe size row: its EU and UK sizes, us the US men's size (also read for US_WEAR) and mex the
 * second US column, read for US_WOMEN (UK + 2 where the table has it).
 */
internal class StaticShoeMapping(
    val eu: Double = 0.0,
    val uk: Double = 0.0,
    val us: Double = 0.0,
    val mex: Double = 0.0,
) : StaticBaseMapping<Double>() {
    /**
     * The when has no else, so adding a SizingSystem constant stops this compiling until it is
     * mapped here.
     */
    override fun getSize(system: SizingSystem): Double = when (system) {
        SizingSystem.EU -> eu
        SizingSystem.UK -> uk
        SizingSystem.US_WEAR -> us
        SizingSystem.US_MEN -> us
        SizingSystem.US_WOMEN -> mex
    }
}
