package com.galvelix.library.hybris.bita.model.request

import serialization.JsonKey

/**
 * Both values are serialized under the JsonKey names given, not the Kotlin property names.
 */
data class RequestSyncUserProfiles(
        @field:JsonKey("VKSTNr") val idStore: String,
        @field:JsonKey("FirmenNr") val idCompany: String
)
