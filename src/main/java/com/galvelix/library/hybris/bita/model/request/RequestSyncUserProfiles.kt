package com.galvelix.library.hybris.bita.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both values are serialized under the SerializedName names given, not the Kotlin property names.
 */
data class RequestSyncUserProfiles(
        @field:SerializedName("VKSTNr") val idStore: String,
        @field:SerializedName("FirmenNr") val idCompany: String
)
