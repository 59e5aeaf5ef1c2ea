/*
 * Serializable options whose skusOnly has no default, so decoded input must include it.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsOptions(
    val skusOnly: Boolean
)
