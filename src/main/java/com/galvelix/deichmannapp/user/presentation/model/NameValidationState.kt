/*
 * Name check results; NoValidation is the unchecked default in PersonalDataErrors.
 */
package com.galvelix.deichmannapp.user.presentation.model

enum class NameValidationState {
    NoValidation,
    Valid,
    Empty,
    Invalid
}
