/*
 * Serializable name/value cookie whose lifetime field is serialized under the key maxAge.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cookie(
    val name: String,
    val value: String,
    @SerialName("maxAge") val maxAgeSeconds: Long
) {
    /**
     * Known cookie names; cookieName holds the literal string for each constant.
     */
    enum class Name(val cookieName: String) {
        SESSION_ID("_dyjsession"),
        USER_ID("_dyid_server")
    }
}
