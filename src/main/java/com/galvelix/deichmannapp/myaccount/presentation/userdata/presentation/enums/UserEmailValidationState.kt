/*
 * Outcomes of email validation; EmailForm assigns Empty, Duplicate, Invalid or Valid.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.enums

enum class UserEmailValidationState {
    NoValidation,
    Valid,
    Empty,
    Invalid,
    Duplicate,
    AccountWithEmailExists
}
