/*
 * Carries the current and new password for a change, and neither may be null.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.dto

data class ChangeUserPassword(
    val password: String,
    val newPassword: String
)
