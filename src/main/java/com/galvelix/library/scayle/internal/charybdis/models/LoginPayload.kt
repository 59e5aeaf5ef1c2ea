package com.galvelix.library.scayle.internal.charybdis.models

/**
 * Body of the login call.
 */
data class LoginPayload(
    val email: String,
    val password: String
)
