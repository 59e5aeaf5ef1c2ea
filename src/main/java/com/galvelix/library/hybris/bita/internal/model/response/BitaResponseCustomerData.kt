/*
 * Carries the address, name, contact and status fields of a Bita customer response as Gson reads
 * them; each property is nullable with a null default, so a key absent from the JSON leaves it
 * null.
 */
package com.galvelix.library.hybris.bita.internal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the SerializedName string, so the Appartment key fills additional.
 */
data class BitaResponseCustomerData(

        @SerializedName("Street") val street: String? = null,

        @SerializedName("StreetNr") val streetNr: String? = null,

        @SerializedName("Appartment") val additional: String? = null,

        @SerializedName("Area") val area: String? = null,

        @SerializedName("City") val city: String? = null,

        @SerializedName("Zip") val zip: String? = null,

        @SerializedName("Gender") val gender: String? = null,

        @SerializedName("FisrtName") val firstName: String? = null,

        @SerializedName("LastName") val lastName: String? = null,

        @SerializedName("EMail") val email: String? = null,

        @SerializedName("Mphone") val mphone: String? = null,

        @SerializedName("StatusCode") val statusCode: Int? = null,

        @SerializedName("StatusText") val statusText: String? = null

)
