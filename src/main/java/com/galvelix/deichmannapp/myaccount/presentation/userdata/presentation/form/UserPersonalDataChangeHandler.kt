/*
 * Callbacks from the personal data screen for gender, names and birth date; name fields also
 * report focus, and birth date accepts null.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form

import com.galvelix.library.core.enums.Gender

interface UserPersonalDataChangeHandler {
    fun onGenderChange(gender: Gender)
    fun onFirstNameChange(firstName: String)
    fun onFirstNameFocusChange(isFocused: Boolean)
    fun onLastNameChange(lastName: String)
    fun onLastNameFocusChange(isFocused: Boolean)
    fun onBirthDateChange(birthDate: String?)
}
