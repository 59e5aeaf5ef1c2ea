package com.galvelix.library.bita.model.request

import jb.b_2

/**
 * idStores is a list; an empty list is accepted, since no check rejects it.
 */
data class RequestStockServiceNew(
        @field:b_2("CompanyNumber")
        val idCompany: String,
        @field:b_2("ArticleNumber")
        val articleNumber: String,
        @field:b_2("Stores")
        val idStores: List<String>
)
