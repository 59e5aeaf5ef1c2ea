/*
 * Callbacks from the personal data form. Most fields report both text changes and focus changes.
 * Company tax id has only a change callback, and gender reports a selection rather than text.
 */
package com.galvelix.deichmannapp.user.presentation.model

import com.galvelix.library.core.enums.Gender

interface PersonalDataChangeHandler {
    fun onGenderChange(gender: Gender)
    fun onGenderSelectionFocusChange(isFocused: Boolean)
    fun onCompanyNameChange(companyName: String)
    fun onCompanyNameFocusChange(isFocused: Boolean)
    /**
     * The only callback without an argument; it reports an event rather than an edited value.
     */
    fun onAccountWithMailAlreadyExists()
    fun onCompanyTaxIdChange(companyTaxId: String)
    fun onFirstNameChange(firstName: String)
    fun onFirstNameFocusChange(isFocused: Boolean)
    fun onLastNameChange(lastName: String)
    fun onLastNameFocusChange(isFocused: Boolean)
    fun onEmailChange(email: String)
    fun onEmailFocusChange(isFocused: Boolean)
    fun onPasswordChange(password: String)
    fun onPasswordFocusChange(isFocused: Boolean)
    fun onPhoneChange(phone: String)
    fun onPhoneFocusChange(isFocused: Boolean)
}
