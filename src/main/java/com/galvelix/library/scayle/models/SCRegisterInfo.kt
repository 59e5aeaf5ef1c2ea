/*
 * Holds registration details: gender, names and email are required, other fields are optional, and
 * both marketing consents default to false.
 */
package com.galvelix.library.scayle.models

data class SCRegisterInfo(
    val gender: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String? = null,
    val password: String? = null,
    val isGuest: Boolean? = null,
    val marketingEmailGranted: Boolean = false,
    val marketingSmsGranted: Boolean = false
)
