package com.galvelix.library.bita.model.request

import jb.b_2

/**
 * The b_2 store key here differs from the VKST_Nr used in RequestOpeningHours.
 */
data class RequestSyncUserProfiles(
    @field:b_2("VKSTNr")
    val idStore: String,
    @field:b_2("FirmenNr")
    val idCompany: String
)
