/*
 * Callbacks for the password reset email field: text edits and focus changes.
 */
package com.galvelix.deichmannapp.user.presentation.model

internal interface PasswordResetDataChangeHandler {
    fun onEmailChange(email: String)

    fun onEmailFocusChange(isFocused: Boolean)
}
