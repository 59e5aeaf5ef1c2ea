package com.galvelix.library.hybris.bita.model.response

import hg.b_2

/**
 * The keys here are cased differently from the other responses, and the code is an Int rather than
 * a String.
 */
data class ResponseNewsletter(
        @field:b_2("statustext") val text: String,
        @field:b_2("statusCode") val code: Int
)
