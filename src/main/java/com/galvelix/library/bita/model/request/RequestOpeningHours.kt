package com.galvelix.library.bita.model.request

import jb.b_2

/**
 * The b_2 strings here differ from those in the other requests for the same store and company
 * values.
 */
data class RequestOpeningHours(
        @field:b_2("VKST_Nr")
        val idStore: String,
        @field:b_2("SpartenNr")
        val idDivision: String,
        @field:b_2("Firma")
        val idCompany: String
)
