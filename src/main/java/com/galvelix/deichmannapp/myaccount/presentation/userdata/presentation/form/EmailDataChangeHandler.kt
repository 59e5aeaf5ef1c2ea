/*
 * Text and focus callbacks for the email change fields, implemented by EmailForm.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form

interface EmailDataChangeHandler {
    fun onEmailChange(email: String)
    fun onNewEmailChange(newEmail: String)
    fun onNewEmailFocusChange(isFocused: Boolean)
}
