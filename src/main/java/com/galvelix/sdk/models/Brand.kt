/*
 * Describes a brand; only its id is required, and the other fields have defaults.
 */
package com.galvelix.sdk.models

data class Brand(
    val id: BrandId,
    val name: String = "",
    val description: String = "",
    val image: Asset.Image? = null,
    val isTopBrand: Boolean = false,
    val query: Query? = null,
)
