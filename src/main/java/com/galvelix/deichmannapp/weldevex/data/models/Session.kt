/*
 * Serializable holder whose optional id is stored under the key dy and defaults to null.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Session(
    @SerialName("dy") val id: String? = null,
)
