/*
 * Keeps a single nullable ColoredParagraph in object-wide state that any caller can read or
 * replace; it starts as null.
 */
package com.galvelix.deichmannapp.basestorebanner

import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph

object BaseStoreColoredParagraph {
    private var coloredParagraph: ColoredParagraph? = null

    fun getColoredParagraph(): ColoredParagraph? = coloredParagraph

    fun setColoredParagraph(value: ColoredParagraph?) {
        coloredParagraph = value
    }
}
