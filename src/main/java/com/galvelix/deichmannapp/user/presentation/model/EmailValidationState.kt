package com.galvelix.deichmannapp.user.presentation.model

/**
 * NoValidation lets observers ignore the initial value before any check has run.
 */
enum class EmailValidationState {
    /**
     * To avoid reactions on the first initialization.
     */
    NoValidation,

    /**
     * Email is according to the regex.
     */
    Valid,

    /**
     * Email is empty.
     */
    Empty,

    /**
     * Email is not according to the regex.
     */
    Invalid,

    /**
     * When the user used email that is already in use.
     */
    AccountWithEmailExists
}
