package com.galvelix.library.hybris.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a property to its capitalised wire key, for example idStores to "Stores".
 */
data class RequestStockServiceNew (
    @field:SerializedName("CompanyNumber") val idCompany: String,
    @field:SerializedName("ArticleNumber") val articleNumber: String,
    @field:SerializedName("Stores") val idStores: List<String>
)
