/*
 * Lists the outcomes a password check can report, including a duplicate-password case.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate

enum class PasswordValidationState {
    PasswordValid,
    PasswordInvalid,
    NoPasswordValidation,
    PasswordDuplicate
}
