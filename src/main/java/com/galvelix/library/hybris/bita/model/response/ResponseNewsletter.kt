/*
 * Newsletter reply decoded by Gson; keys match case-sensitively, and statusCode must be a JSON
 * number.
 */
package com.galvelix.library.hybris.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseNewsletter(
        @field:SerializedName("statustext") val text: String,
        @field:SerializedName("statusCode") val code: Int
)
