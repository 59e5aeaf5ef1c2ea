/*
 * Serializable pair of a payload type and its content, with the content null when absent.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.weldevex.data.models.common.PayloadType
import kotlinx.serialization.Serializable

@Serializable
data class DynamicContentPayload(
    val type: PayloadType,
    val data: DynamicContent? = null,
)
