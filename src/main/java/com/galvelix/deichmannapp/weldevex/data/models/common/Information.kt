/*
 * Serializable text block with required body and infoText; a title or iconColor missing from the
 * input decodes as null.
 */
package com.galvelix.deichmannapp.weldevex.data.models.common

import kotlinx.serialization.Serializable

@Serializable
data class Information(
    val body: String,
    val title: String? = null,
    val iconColor: String? = null,
    val infoText: String,
)
