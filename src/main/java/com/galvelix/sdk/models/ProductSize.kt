/*
 * Pairs a size with its equivalents in other size systems; by default there are none.
 */
package com.galvelix.sdk.models

data class ProductSize(
        val value: Size,
        val otherSizeSystemValues: List<Size> = emptyList()
)
