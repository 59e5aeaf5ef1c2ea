/*
 * Holds two optional user identifiers, serialized as dyid and dyid_server; both default to null.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    @SerialName("dyid") val userId: String? = null,
    @SerialName("dyid_server") val userIdServer: String? = null
)
