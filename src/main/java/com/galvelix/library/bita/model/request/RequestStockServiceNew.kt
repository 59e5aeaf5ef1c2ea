/*
 * Holds a company number, an article number and a list of store ids, which Gson writes under the
 * SerializedName keys.
 */
package com.galvelix.library.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes idStores as a JSON array under "Stores", so an empty list gives an empty array.
 */
data class RequestStockServiceNew(
        @field:SerializedName("CompanyNumber")
        val idCompany: String,
        @field:SerializedName("ArticleNumber")
        val articleNumber: String,
        @field:SerializedName("Stores")
        val idStores: List<String>
)
