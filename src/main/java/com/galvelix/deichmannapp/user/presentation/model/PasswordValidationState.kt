/*
 * Password check results; NoPasswordValidation is PersonalDataErrors' unchecked default and fails
 * noErrors.
 */
package com.galvelix.deichmannapp.user.presentation.model

enum class PasswordValidationState {
    PasswordValid,
    PasswordInvalid,
    NoPasswordValidation
}
