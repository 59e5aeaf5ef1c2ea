/*
 * Store list reply decoded by Gson, with string status fields and two store lists read from
 * separate JSON keys.
 */
package com.galvelix.library.hybris.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseListOfStores(
        @field:SerializedName("StatusText") val statusText: String,
        @field:SerializedName("StatusCode") val statusCode: String,
        @field:SerializedName("Filialen") val stores: List<JsonStore>,
        @field:SerializedName("AlleFilialen") val allStores: List<JsonStore>
)
