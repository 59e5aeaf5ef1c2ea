/*
 * Stores gender, first name, last name and birth date as LiveData and publishes
 * UserPersonalDataErrors, in which each name carries a Boolean error flag and gender carries its
 * current value. Typing only stores text. Focusing a name field clears its flag, leaving it sets
 * the flag from emptiness, and validate() checks all three fields. build() turns the values into
 * UserPersonalData and needs both names set.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.UserPersonalDataErrors
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.dto.UserPersonalData
import com.galvelix.deichmannapp.user.presentation.model.Form
import com.galvelix.library.core.enums.Gender

class UserPersonalDataForm : Form<UserPersonalData>, UserPersonalDataChangeHandler {

    private val _gender = MutableLiveData<Gender?>()
    private val _firstName = MutableLiveData<String?>()
    private val _lastName = MutableLiveData<String?>()
    private val _birthDate = MutableLiveData<String?>()

    private val _personalDataErrors = MutableLiveData<UserPersonalDataErrors>()
    val userPersonalDataErrors: LiveData<UserPersonalDataErrors> = _personalDataErrors
    /**
     * Exposed read-only so the screen can reflect the chosen gender.
     */
    val gender: LiveData<Gender?> = _gender

    private val personalDataErrorsValue: UserPersonalDataErrors
        get() = _personalDataErrors.value ?: UserPersonalDataErrors()

    /**
     * A missing gender becomes Gender.UNKNOWN and birthDate may stay null, but a null first or
     * last name makes requireNotNull throw IllegalArgumentException.
     */
    override fun build(): UserPersonalData =
        with(
            UserPersonalData(
                gender = _gender.value ?: Gender.UNKNOWN,
                firstName = requireNotNull(_firstName.value),
                lastName = requireNotNull(_lastName.value),
                birthDate = _birthDate.value
            )
        ) { this }

    private fun validateFirstName() {
        // True marks an error. A null or "" name gives true, while " " counts as filled because
        // only emptiness is checked.
        _personalDataErrors.value =
            personalDataErrorsValue.copy(firstName = _firstName.value.isNullOrEmpty())
    }

    private fun validateGender() {
        // Records the selected gender rather than a flag, or UNKNOWN when none has been chosen.
        _personalDataErrors.value = personalDataErrorsValue.copy(gender = _gender.value ?: Gender.UNKNOWN)
    }

    private fun validateLastName() {
        _personalDataErrors.value =
            personalDataErrorsValue.copy(lastName = _lastName.value.isNullOrEmpty())
    }

    override fun onBirthDateChange(birthDate: String?) {
        _birthDate.value = birthDate
    }

    override fun onFirstNameChange(firstName: String) {
        _firstName.value = firstName
    }

    override fun onFirstNameFocusChange(isFocused: Boolean) {
        if (isFocused) _personalDataErrors.value =
            personalDataErrorsValue.copy(firstName = false) else validateFirstName()
    }

    override fun onGenderChange(gender: Gender) {
        _gender.value = gender
    }

    override fun onLastNameChange(lastName: String) {
        _lastName.value = lastName
    }

    override fun onLastNameFocusChange(isFocused: Boolean) {
        if (isFocused) _personalDataErrors.value =
            personalDataErrorsValue.copy(lastName = false) else validateLastName()
    }

    /**
     * Clears the names, birth date and errors, but _gender keeps its previous value.
     */
    override fun reset() {
        _firstName.value = null
        _lastName.value = null
        _birthDate.value = null
        _personalDataErrors.value = UserPersonalDataErrors()
    }

    /**
     * All three writes are synchronous, so callers can read userPersonalDataErrors immediately
     * afterwards.
     */
    override fun validate() {
        validateFirstName()
        validateLastName()
        validateGender()
    }
}
