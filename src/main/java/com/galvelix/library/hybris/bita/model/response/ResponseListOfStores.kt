package com.galvelix.library.hybris.bita.model.response

import hg.b_2

/**
 * Stores and allStores are filled from two separate keys, so one list is not derived from the
 * other.
 */
data class ResponseListOfStores(
        @field:b_2("StatusText") val statusText: String,
        @field:b_2("StatusCode") val statusCode: String,
        @field:b_2("Filialen") val stores: List<JsonStore>,
        @field:b_2("AlleFilialen") val allStores: List<JsonStore>
)
