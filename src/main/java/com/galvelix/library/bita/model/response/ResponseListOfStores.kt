/*
 * Maps a JSON reply, read through Gson, that carries a status text, a status code and the list of
 * stores found under Filialen.
 */
package com.galvelix.library.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseListOfStores(
        @SerializedName("StatusText")
        val statusText: String,
        @SerializedName("StatusCode")
        val statusCode: String,
        @SerializedName("Filialen")
        val stores: List<JsonStore>
)
