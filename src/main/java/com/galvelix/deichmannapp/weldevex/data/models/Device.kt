/*
 * Serializable device details; ip and userAgent are optional and default to null.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val ip: String? = null,
    val userAgent: String? = null
)
