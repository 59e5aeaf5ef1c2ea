/*
 * Request body of customer data for the Bita gateway, keyed by Gson names.
 */
package com.galvelix.library.hybris.bita.internal.model.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are private and required, so their values are reached only through Gson serialization
 * and the data class's generated members.
 */
data class BitaRequestCustomerData(
    @SerializedName("VKSTNr") private val vkstNr: Int,
    @SerializedName("MitarbeiterID") private val mitarbeiterID: String,
    @SerializedName("LogedUserName") private val loggedUserName: String,
    @SerializedName("Land") private val land: String,
    @SerializedName("FirmenNr") private val firmenNr: Int,
    @SerializedName("CardID") private val cardID: String,
    @SerializedName("AuthCode") private val authCode: String
)
