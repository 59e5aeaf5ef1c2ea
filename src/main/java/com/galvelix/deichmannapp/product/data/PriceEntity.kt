/*
 * Holds a price as text; a non-null oldPrice or startingPrice selects the reading.
 */
package com.galvelix.deichmannapp.product.data

data class PriceEntity(
    val price: String,
    val oldPrice: String? = null,
    val startingPrice: String? = null
)
