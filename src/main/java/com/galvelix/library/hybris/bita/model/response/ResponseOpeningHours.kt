package com.galvelix.library.hybris.bita.model.response

import hg.b_2

/**
 * Every field is nullable, so callers must still null-check despite the defaults.
 */
data class ResponseOpeningHours (
        @field:b_2("StatusCode") val statusCode: String? = "",
        @field:b_2("Statustext") val statusText: String? = "",
        @field:b_2("DieWoche") val days: List<JsonDay>? = emptyList<JsonDay>()
)
