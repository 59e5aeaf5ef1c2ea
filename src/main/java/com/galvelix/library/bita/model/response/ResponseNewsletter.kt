/*
 * Maps a newsletter reply whose status keys are spelled in lowercase and whose code Gson parses as
 * an Int.
 */
package com.galvelix.library.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseNewsletter(
        @SerializedName("statustext")
        val text: String,
        @SerializedName("statusCode")
        val code: Int
)
