/*
 * Gson-mapped stock count for one store, read from the Store and Stock keys.
 */
package com.galvelix.library.bita.model

import com.google.gson.annotations.SerializedName

data class OccMultiStockStore(
    @SerializedName("Store") val id: String,

    @SerializedName("Stock") val stock: Int
)
