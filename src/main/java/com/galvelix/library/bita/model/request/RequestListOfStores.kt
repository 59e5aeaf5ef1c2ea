package com.galvelix.library.bita.model.request

import json.JsonKey

/**
 * The JsonKey names, not the property names, are what appear in the serialized request.
 */
data class RequestListOfStores (
    @JsonKey("FirmenNr")      val idCompany: String,
    @JsonKey("HomeVkst")      val idStoreHome: String,
    @JsonKey("HomeFirmenNr")  val idCompanyHome: String
)
