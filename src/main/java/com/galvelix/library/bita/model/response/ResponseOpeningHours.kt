/*
 * Maps an opening-hours reply made of status fields and the list of days under DieWoche.
 */
package com.galvelix.library.bita.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin emits a no-arg constructor and missing keys keep their
 * defaults, but an explicit JSON null still gives null.
 */
data class ResponseOpeningHours(
        @SerializedName("StatusCode")
        val statusCode: String? = "",
        @SerializedName("Statustext")
        val statusText: String? = "",
        @SerializedName("DieWoche")
        val days: List<JsonDay>? = listOf()
)
