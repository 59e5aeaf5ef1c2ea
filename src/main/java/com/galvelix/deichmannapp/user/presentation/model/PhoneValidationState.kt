/*
 * Phone check results; NoValidation is set while the field has focus.
 */
package com.galvelix.deichmannapp.user.presentation.model

enum class PhoneValidationState {
    NoValidation, Valid, Empty, InvalidFormat
}
