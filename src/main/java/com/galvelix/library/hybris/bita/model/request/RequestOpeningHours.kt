/*
 * Holds the three string fields of an opening-hours request body.
 */
package com.galvelix.library.hybris.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from SerializedName, so idStore is sent as VKST_Nr and idCompany as Firma.
 */
data class RequestOpeningHours(
    @SerializedName("VKST_Nr")
    val idStore: String,
    @SerializedName("SpartenNr")
    val idDivision: String,
    @SerializedName("Firma")
    val idCompany: String
)
