/*
 * Holds login validation results; noErrors needs email state Valid, so the default NoValidation
 * counts as not passing.
 */
package com.galvelix.deichmannapp.user.presentation.model

data class LoginErrors(
    val emailValidationState: EmailValidationState = EmailValidationState.NoValidation,
    val passwordValidationError: ValidationError? = null
) {
    val noErrors: Boolean
        get() =
            emailValidationState == EmailValidationState.Valid &&
                passwordValidationError == null
}
