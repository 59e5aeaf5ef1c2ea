package com.galvelix.library.hybris.bita.model.request

import hg.b_2

/**
 * Opening-hours request; wire keys differ from property names, for example VKST_Nr for idStore.
 */
data class RequestOpeningHours(
    @b_2("VKST_Nr")
    val idStore: String,
    @b_2("SpartenNr")
    val idDivision: String,
    @b_2("Firma")
    val idCompany: String
)
