package com.galvelix.library.hybris.bita.internal.model.request

import json.JsonKey

/**
 * Fields are private, so they are only reachable through serialization and generated data class
 * members.
 */
data class BitaRequestCustomerData(
    @JsonKey("VKSTNr") private val vkstNr: Int,
    @JsonKey("MitarbeiterID") private val mitarbeiterID: String,
    @JsonKey("LogedUserName") private val loggedUserName: String,
    @JsonKey("Land") private val land: String,
    @JsonKey("FirmenNr") private val firmenNr: Int,
    @JsonKey("CardID") private val cardID: String,
    @JsonKey("AuthCode") private val authCode: String
)
