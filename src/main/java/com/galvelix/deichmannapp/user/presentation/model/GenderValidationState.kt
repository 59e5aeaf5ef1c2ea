package com.galvelix.deichmannapp.user.presentation.model

/**
 * NoValidation lets observers ignore the initial value before any check has run.
 */
enum class GenderValidationState {
    /**
     * To avoid reactions on the first initialization.
     */
    NoValidation,

    /**
     * Gender was selected correctly.
     */
    Valid,

    /**
     * Gender was not selected.
     */
    Invalid
}
