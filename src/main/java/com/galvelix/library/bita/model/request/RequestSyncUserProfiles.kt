package com.galvelix.library.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName store key here differs from the VKST_Nr used in RequestOpeningHours.
 */
data class RequestSyncUserProfiles(
    @field:SerializedName("VKSTNr")
    val idStore: String,
    @field:SerializedName("FirmenNr")
    val idCompany: String
)
