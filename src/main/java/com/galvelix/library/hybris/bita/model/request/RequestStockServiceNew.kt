package com.galvelix.library.hybris.bita.model.request

import json.JsonName

/**
 * Each JsonName maps a property to its capitalised wire key, for example idStores to "Stores".
 */
data class RequestStockServiceNew (
    @field:JsonName("CompanyNumber") val idCompany: String,
    @field:JsonName("ArticleNumber") val articleNumber: String,
    @field:JsonName("Stores") val idStores: List<String>
)
