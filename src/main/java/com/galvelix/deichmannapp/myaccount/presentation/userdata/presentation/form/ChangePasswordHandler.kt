/*
 * Text and focus callbacks from a change-password screen, implemented by PasswordForm, which
 * validates when a field loses focus.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form

interface ChangePasswordHandler {
    fun onPasswordChange(password: String)
    fun onCurrentPasswordFocusChange(isFocused: Boolean)
    fun onNewPasswordChange(newPassword: String)
    fun onNewPasswordFocusChange(isFocused: Boolean)
}
