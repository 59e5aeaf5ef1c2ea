package com.galvelix.library.bita.model

import serialization.JsonName

/**
 * Field names follow the JSON keys "Store" and "Stock", not the property names.
 */
data class OccMultiStockStore(
    @JsonName("Store") val id: String,

    @JsonName("Stock") val stock: Int
)
