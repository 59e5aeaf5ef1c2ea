/*
 * Holds an address-validation reply read through Gson: a status code and text, plus street, house
 * number (wire name HausNr), city, PLZ and an additional line.
 */
package com.galvelix.library.hybris.bita.internal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable val that defaults to null, so any key missing from the reply stays
 * null.
 */
internal data class BitaResponseAddressValidation(
    @field:SerializedName("StatusCode")
    val statusCode: Int? = null,
    @field:SerializedName("StatusText")
    val statusText: String? = null,
    @field:SerializedName("Street")
    val street: String? = null,
    @field:SerializedName("HausNr")
    val houseNr: String? = null,
    @field:SerializedName("City")
    val city: String? = null,
    @field:SerializedName("PLZ")
    val pLZ: String? = null,
    @field:SerializedName("Additional")
    val additional: String? = null
)
