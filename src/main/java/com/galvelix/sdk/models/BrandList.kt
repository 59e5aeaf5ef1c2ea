/*
 * Holds brands, defaulting to an empty list, and reports whether any exist.
 */
package com.galvelix.sdk.models

data class BrandList(
    val items: List<Brand> = emptyList(),
) {
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }
}
