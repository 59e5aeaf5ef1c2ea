package com.galvelix.sdk.models

import kotlin.math.max

@JvmInline
value class Page(val value: Int) {
    companion object {
        /**
         * Page numbering starts at 1, so the default is the first page.
         */
        val Default = Page(1)
    }

    /**
     * No upper bound here, so going past the last page is possible.
     */
    fun next() = Page(value + 1)

    // Never goes below the first page
    fun previous() = Page(max(1, value - 1))
}
