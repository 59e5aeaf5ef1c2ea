package com.galvelix.library.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings here differ from those in the other requests for the same store and company
 * values.
 */
data class RequestOpeningHours(
        @field:SerializedName("VKST_Nr")
        val idStore: String,
        @field:SerializedName("SpartenNr")
        val idDivision: String,
        @field:SerializedName("Firma")
        val idCompany: String
)
