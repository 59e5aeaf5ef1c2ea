/*
 * Holds the personal data typed into a form, with one LiveData per field, and keeps a single
 * PersonalDataErrors value that observers read for each field's validation state. Change callbacks
 * only store input. Focus callbacks clear a field's state when it gains focus and run that field's
 * check when it loses focus. validate() runs every check, and build() copies the current inputs
 * into PersonalData without checking them. Each check copies the current error value and replaces
 * one property, so the states of the other fields survive; reset() clears both inputs and errors.
 */
package com.galvelix.deichmannapp.user.presentation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import com.galvelix.library.core.enums.Gender
import timber.log.Timber
import java.util.regex.Pattern

/**
 * selectedCountry is read only by the phone check, which turns its last hyphen-separated part into
 * a region code. No check here reads passwordMinChars; it is only passed on through build().
 */
internal class PersonalDataForm(
    private val nameRegex: String,
    private val emailRegex: String,
    private val passwordRegex: String,
    private val passwordMinChars: Int,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val isPhoneNumberRequired: Boolean,
    private val selectedCountry: String
) : Form<PersonalData>,
    PersonalDataChangeHandler {

    // Private MutableLiveData for each field being collected
    private val _gender = MutableLiveData<Gender?>() // Nullable
    private val _companyName = MutableLiveData<String?>()
    private val _companyTaxId = MutableLiveData<String?>()
    private val _firstName = MutableLiveData<String?>()
    private val _lastName = MutableLiveData<String?>()
    private val _email = MutableLiveData<String?>()
    private val _phone = MutableLiveData<String?>()
    private val _password = MutableLiveData<String?>()

    // Private LiveData for the error state
    private val _personalDataErrors = MediatorLiveData<PersonalDataErrors?>()

    // Public LiveData for observing errors
    val personalDataErrors: LiveData<PersonalDataErrors?> = _personalDataErrors

    // Helper to access current error state value easily
    private val _personalDataErrorsValue: PersonalDataErrors
        get() = _personalDataErrors.value ?: PersonalDataErrors()

    /**
     * Only null counts as Invalid; any stored Gender value is Valid.
     */
    private fun validateGender() {
        // Assigning value goes through LiveData's setValue, so this write and every other write to
        // the error state must run on the main thread.
        _personalDataErrors.value =
            _personalDataErrorsValue.copy(genderValidationState = if (_gender.value == null) GenderValidationState.Invalid else GenderValidationState.Valid)
    }

    private fun validateCompanyName() {
        // TODO validate Company Name
        _personalDataErrors.value =
            _personalDataErrorsValue.copy(isCompanyNameEmpty = false)
    }

    private fun validateFirstName() {
        val first = _firstName.value

        val firstNameValidationState = when {
            // The non-blank test keeps null away from Pattern.matches, and a null or blank value
            // then falls through to Empty. Pattern.matches must match the whole string, and the
            // input is not trimmed, so "Anna " passes only if nameRegex allows a trailing space.
            !first.isNullOrBlank() && !Pattern.matches(nameRegex, first) -> NameValidationState.Invalid

            first.isNullOrBlank() -> NameValidationState.Empty

            else -> NameValidationState.Valid
        }

        _personalDataErrors.value = _personalDataErrorsValue.copy(firstNameValidationState = firstNameValidationState)
    }

    private fun validateLastName() {
        val last = _lastName.value

        val lastNameValidationState = when {
            // Same rules as the first-name check, applied to _lastName with the same nameRegex.
            !last.isNullOrBlank() && !Pattern.matches(nameRegex, last) -> NameValidationState.Invalid

            last.isNullOrBlank() -> NameValidationState.Empty

            else -> NameValidationState.Valid
        }

        _personalDataErrors.value = _personalDataErrorsValue.copy(lastNameValidationState = lastNameValidationState)
    }

    private fun validateEmail() {
        val email = _email.value

        val emailValidationState = when {
            // Same branch order as the name checks. Whatever this produces replaces an
            // AccountWithEmailExists state set by onAccountWithMailAlreadyExists.
            !email.isNullOrBlank() && !Pattern.matches(emailRegex, email) -> EmailValidationState.Invalid

            email.isNullOrBlank() -> EmailValidationState.Empty

            else -> EmailValidationState.Valid
        }

        _personalDataErrors.value = _personalDataErrorsValue.copy(emailValidationState = emailValidationState)
    }

    private fun validatePhoneNumber() {
        // Null becomes an empty string and surrounding spaces are dropped, so an entry of only
        // spaces counts as blank.
        val phoneNumberString = _phone.value.orEmpty().trim()

        // Keeps the part after the last hyphen and uppercases it, so "de-at" gives "AT" and "at"
        // gives "AT".
        val regionCodeForLibrary = selectedCountry.split("-").lastOrNull()?.uppercase()

        val phoneValidationState = when {
            // A blank entry is Empty only when the phone is required; otherwise it passes.
            phoneNumberString.isBlank() && isPhoneNumberRequired -> PhoneValidationState.Empty
            phoneNumberString.isBlank() -> PhoneValidationState.Valid

            // Before the library runs, the text must be a + or 00 followed only by digits.
            // "+431234567" and "00431234567" go on, while "0664 1234" or "+43 1" end as
            // InvalidFormat here.
            !"^(\\+|00)\\d+$".toRegex().matches(phoneNumberString) -> PhoneValidationState.InvalidFormat

            else -> {
                try {
                    // The region is the default for numbers written without a country code. A
                    // parse failure, or the IllegalArgumentException thrown below, ends in the
                    // catch and gives InvalidFormat.
                    val parsedPhoneNumber = phoneNumberUtil.parse(
                        phoneNumberString,
                        regionCodeForLibrary
                    )

                    val regionCode = regionCodeForLibrary // Might be null

                    // Get the expected country code for the provided regionCode string.
                    // Null or unsupported region codes give 0.
                    val expectedCountryCodeForRegion: Int =
                        if (regionCode != null && phoneNumberUtil.supportedRegions.contains(
                                regionCode
                            )
                        ) {
                            // Directly get the correct country code for the valid region code string
                            phoneNumberUtil.getCountryCodeForRegion(regionCode).takeIf { it != 0 }
                                ?: throw IllegalArgumentException("Invalid region code: $regionCode")
                        } else {
                            // If regionCode is null or unsupported, log a warning
                            Timber.w("Invalid or missing region code (${regionCode ?: "null"}) provided.")
                            // No number that isValidNumber accepts carries country code 0, so with
                            // a missing or unsupported region every number ends as InvalidFormat.
                            0 // Assign 0 as the expected code if regionCode is invalid/missing
                        }

                    // Perform the validation.
                    if (phoneNumberUtil.isValidNumber(parsedPhoneNumber) &&
                        parsedPhoneNumber.countryCode == expectedCountryCodeForRegion
                    ) {
                        // A number passes only if it is valid and belongs to the selected region's
                        // country code. For example, with region "AT" (code 43), a valid German
                        // "+49..." number is rejected.
                        PhoneValidationState.Valid
                    } else {
                        PhoneValidationState.InvalidFormat
                    }
                } catch (e: Exception) {
                    PhoneValidationState.InvalidFormat
                }
            }
        }
        _personalDataErrors.value = _personalDataErrorsValue.copy(phoneValidationState = phoneValidationState)
    }

    private fun validatePassword() {
        val passwordText = _password.value

        val passwordState = when {
            // Null and blank share PasswordInvalid, because the password has no separate empty
            // state; any other text must match passwordRegex in full.
            passwordText.isNullOrBlank() -> PasswordValidationState.PasswordInvalid

            !Pattern.matches(passwordRegex, passwordText) -> PasswordValidationState.PasswordInvalid

            else -> PasswordValidationState.PasswordValid
        }

        _personalDataErrors.value = _personalDataErrorsValue.copy(passwordValidationState = passwordState)
    }

    // --- Validation & Build ---

    override fun validate() {
        // Each check writes _personalDataErrors on its own, so active observers may receive
        // several partial values in a row. After the last check, the checked fields reflect the
        // current input instead of any NoValidation or AccountWithEmailExists state.
        validateGender()
        validateCompanyName()
        validateFirstName() // first name validation
        validateLastName()
        validateEmail()
        validatePassword()
        validatePhoneNumber()
    }

    /**
     * Fields are copied as they are, including nulls and untrimmed text, and the error state is
     * not consulted. Callers that need checked data must call validate() and read
     * personalDataErrors first.
     */
    override fun build(): PersonalData {
        // Directly construct using the current values in the MutableLiveData
        // Validation should happen separately, e.g., by calling validate()
        return PersonalData(
            gender = _gender.value, // Can be null
            companyName = _companyName.value,
            companyTaxId = _companyTaxId.value,
            firstName = _firstName.value,
            lastName = _lastName.value,
            email = _email.value,
            phone = _phone.value,
            password = _password.value, // Can be null
            passwordMinChars = passwordMinChars
        )
    }

    // --- Lifecycle ---

    override fun reset() {
        // Fields are set to null rather than empty strings. The checks treat null like blank, so a
        // validate() right after reset reports Empty or Invalid for the checked fields, and phone
        // is Valid unless isPhoneNumberRequired.
        _gender.value = null
        _companyName.value = null
        _companyTaxId.value = null
        _firstName.value = null
        _lastName.value = null
        _email.value = null
        _phone.value = null
        _password.value = null

        // Reset error state
        _personalDataErrors.value =
            PersonalDataErrors() // Use default constructor
    }

    // --- PersonalDataChangeHandler Implementations ---

    override fun onEmailChange(email: String) {
        _email.value = email
    }

    override fun onEmailFocusChange(isFocused: Boolean) {
        // Focus sets NoValidation so the error disappears while the user types; losing focus
        // checks the value onEmailChange stored last. The other focus handlers follow the same
        // pattern.
        if (isFocused) {
            // Clear error immediately on focus
            _personalDataErrors.value =
                _personalDataErrorsValue.copy(emailValidationState = EmailValidationState.NoValidation)
        } else {
            // Validate email only when focus is lost
            validateEmail()
        }
    }

    override fun onPasswordChange(password: String) {
        _password.value = password
    }

    override fun onPasswordFocusChange(isFocused: Boolean) {
        if (isFocused) {
            // Clear error immediately on focus
            _personalDataErrors.value =
                _personalDataErrorsValue.copy(passwordValidationState = PasswordValidationState.NoPasswordValidation)
        } else {
            // Validate password only when focus is lost
            validatePassword()
        }
    }

    /**
     * Storing any Gender here makes the next gender check Valid, because only null fails.
     */
    override fun onGenderChange(gender: Gender) {
        _gender.value = gender
    }

    override fun onGenderSelectionFocusChange(isFocused: Boolean) {
        if (isFocused) {
            // Clear error immediately on focus
            _personalDataErrors.value =
                _personalDataErrorsValue.copy(genderValidationState = GenderValidationState.NoValidation)
        } else {
            // Validate gender only when focus is lost
            validateGender()
        }
    }

    override fun onCompanyNameChange(companyName: String) {
        _companyName.value = companyName
    }

    override fun onCompanyNameFocusChange(isFocused: Boolean) {
        if (isFocused) {
            // Clear error immediately on focus
            _personalDataErrors.value =
                _personalDataErrorsValue.copy(isCompanyNameEmpty = false)
        } else {
            // Validate company name only when focus is lost
            validateCompanyName()
        }
    }

    /**
     * The tax ID has no check or error state; it only reaches build().
     */
    override fun onCompanyTaxIdChange(companyTaxId: String) {
        _companyTaxId.value = companyTaxId
    }

    override fun onFirstNameChange(firstName: String) {
        _firstName.value = firstName
    }

    override fun onFirstNameFocusChange(isFocused: Boolean) {
        if (isFocused) {
            // Clear error immediately on focus
            _personalDataErrors.value =
                _personalDataErrorsValue.copy(firstNameValidationState = NameValidationState.NoValidation)
        } else {
            // Validate first name only when focus is lost
            validateFirstName()
        }
    }

    override fun onLastNameChange(lastName: String) {
        _lastName.value = lastName
    }

    override fun onLastNameFocusChange(isFocused: Boolean) {
        if (isFocused) {
            // Clear error immediately on focus
            _personalDataErrors.value =
                _personalDataErrorsValue.copy(lastNameValidationState = NameValidationState.NoValidation)
        } else {
            // Validate last name only when focus is lost
            validateLastName()
        }
    }

    /**
     * The email is marked as already registered until the field gains focus again, validateEmail
     * runs through blur or validate(), or reset() is called.
     */
    override fun onAccountWithMailAlreadyExists() {
        _personalDataErrors.value =
            _personalDataErrorsValue.copy(emailValidationState = EmailValidationState.AccountWithEmailExists)
    }

    override fun onPhoneChange(phone: String) {
        _phone.value = phone
    }

    override fun onPhoneFocusChange(isFocused: Boolean) {
        // Losing focus runs the full phone check, including the library parse. Trimming happens
        // only inside the check, so _phone keeps the text as typed.
        if (isFocused) {
            // Clear error immediately on focus
            _personalDataErrors.value =
                _personalDataErrorsValue.copy(phoneValidationState = PhoneValidationState.NoValidation)
        } else {
            // Validate phone number only when focus is lost
            validatePhoneNumber()
        }
    }
}
