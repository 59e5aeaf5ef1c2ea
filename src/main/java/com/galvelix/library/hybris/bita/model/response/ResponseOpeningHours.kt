/*
 * Opening-hours reply decoded by Gson; every field has a default, so missing keys keep their
 * defaults.
 */
package com.galvelix.library.hybris.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseOpeningHours (
        @field:SerializedName("StatusCode") val statusCode: String? = "",
        @field:SerializedName("Statustext") val statusText: String? = "",
        @field:SerializedName("DieWoche") val days: List<JsonDay>? = emptyList<JsonDay>()
)
