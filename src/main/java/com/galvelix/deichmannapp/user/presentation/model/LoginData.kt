package com.galvelix.deichmannapp.user.presentation.model

/**
 * Class representing the logged in user with email and password.
 */
data class LoginData(
    val email: String? = null,
    val password: String? = null
)
