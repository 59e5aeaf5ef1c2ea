/*
 * Inline wrapper for a page size, with a Default of 20.
 */
package com.galvelix.sdk.models

@JvmInline
value class PageSize(val value: Int) {
    companion object {
        val Default = PageSize(20)
    }
}
