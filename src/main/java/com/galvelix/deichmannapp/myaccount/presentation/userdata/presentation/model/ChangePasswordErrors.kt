/*
 * Holds the validation state of the current and new password fields, both starting as not yet
 * validated.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.PasswordValidationState

data class ChangePasswordErrors(
    val password: PasswordValidationState = PasswordValidationState.NoPasswordValidation,
    val newPassword: PasswordValidationState = PasswordValidationState.NoPasswordValidation
) {
    /**
     * False until both fields are exactly PasswordValid, so untouched fields still count as
     * errors.
     */
    val noErrors: Boolean get() = password == PasswordValidationState.PasswordValid && newPassword == PasswordValidationState.PasswordValid
}
