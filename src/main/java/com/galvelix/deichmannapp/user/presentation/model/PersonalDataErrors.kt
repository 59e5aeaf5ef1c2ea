/*
 * Collects per-field validation results for the personal data form. It offers two pass checks, a
 * full one and a narrower one for guest checkout.
 */
package com.galvelix.deichmannapp.user.presentation.model

data class PersonalDataErrors(
    val isCompanyNameEmpty: Boolean = false,
    val genderValidationState: GenderValidationState = GenderValidationState.NoValidation,
    val firstNameValidationState: NameValidationState = NameValidationState.NoValidation,
    val lastNameValidationState: NameValidationState = NameValidationState.NoValidation,
    val emailValidationState: EmailValidationState = EmailValidationState.NoValidation,
    val passwordValidationState: PasswordValidationState = PasswordValidationState.NoPasswordValidation,
    val phoneValidationState: PhoneValidationState = PhoneValidationState.NoValidation
) {
    /**
     * Every state must hold its Valid value and the company name must not be flagged empty. Any
     * field still in NoValidation makes this false.
     */
    val noErrors: Boolean
        get() =
            !isCompanyNameEmpty &&
                genderValidationState == GenderValidationState.Valid &&
                firstNameValidationState == NameValidationState.Valid &&
                lastNameValidationState == NameValidationState.Valid &&
                emailValidationState == EmailValidationState.Valid &&
                passwordValidationState == PasswordValidationState.PasswordValid &&
                phoneValidationState == PhoneValidationState.Valid

    /**
     * Checks only gender, names and email; company, password and phone are ignored, so a guest
     * with NoPasswordValidation still passes.
     */
    fun isValidForGuestCheckout(): Boolean =
        genderValidationState == GenderValidationState.Valid &&
            firstNameValidationState == NameValidationState.Valid &&
            lastNameValidationState == NameValidationState.Valid &&
            emailValidationState == EmailValidationState.Valid
}
