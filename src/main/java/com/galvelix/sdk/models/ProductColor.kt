/*
 * A product color; the id may be null and the name has a default.
 */
package com.galvelix.sdk.models

data class ProductColor(
    val id: ProductColorId? = null,
    val name: String = ""
)
