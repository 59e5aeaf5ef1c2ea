/*
 * Holds a comma-separated selector string and derives a cleaned list of names from it.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
data class FlexibleCampaignData(
    val selectorNames: String
) {
    /**
     * This is recomputed on every read and has no backing field, so it is not serialized. For
     * example, "a, ,b " gives [a, b].
     */
    val selectorNamesList: List<String>
        get() = selectorNames.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
