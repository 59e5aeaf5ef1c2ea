/*
 * Immutable holder of a mail address and a password for logging in.
 */
package com.galvelix.library.bita.model

data class OccLogIn(
        val mail: String,
        val password: String,
)
