/*
 * Carries the current and new email for a change, and either may be null.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.dto

data class ChangeEmailData(
    val email: String? = null,
    val newEmail: String? = null
)
