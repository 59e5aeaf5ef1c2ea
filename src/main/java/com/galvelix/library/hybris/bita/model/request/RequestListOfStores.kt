package com.galvelix.library.hybris.bita.model.request

import json.JsonName

/**
 * The JsonName annotations set the serialized keys, so renaming a property leaves the sent names
 * unchanged.
 */
data class RequestListOfStores(
    @JsonName("FirmenNr")
    val idCompany: String,
    @JsonName("HomeVkst")
    val idStoreHome: String,
    @JsonName("HomeFirmenNr")
    val idCompanyHome: String,
    @JsonName("ExtendedStoreData")
    val extended: Boolean
)
