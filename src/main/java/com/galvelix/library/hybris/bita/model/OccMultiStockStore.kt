package com.galvelix.library.hybris.bita.model

import com.google.gson.annotations.SerializedName

/**
 * data class that holds stock information for a store
 */

data class OccMultiStockStore(@SerializedName("Store") val id: String, @SerializedName("Stock") val stock: Int)
