/*
 * Checks PersonalDataForm and AddressForm through their change callbacks, validate and the error
 * objects they publish. The tests show two levels of validity in the personal data errors.
 * isValidForGuestCheckout passes without a password or phone, while noErrors also needs the
 * password.
 */
package com.galvelix.deichmannapp.user.presentation.model

import androidx.test.core.app.ApplicationProvider
import com.galvelix.library.core.enums.Gender
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registration and guest checkout: personal data and address checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationFormsTest {

    /**
     * Minimum password length is 8 in both the pattern and passwordMinChars, and the phone util is
     * created from the Robolectric application context. The name pattern allows letters of any
     * script, spaces, apostrophes and hyphens, so a digit makes a name Invalid. Only the phone
     * requirement varies between tests.
     */
    private fun personalDataForm(phoneRequired: Boolean = false) = PersonalDataForm(
        nameRegex = "[\\p{L} '-]+",
        emailRegex = "[^@\\s]+@[^@\\s]+\\.[a-z]+",
        passwordRegex = ".{8,}",
        passwordMinChars = 8,
        phoneNumberUtil = PhoneNumberUtil.createInstance(ApplicationProvider.getApplicationContext<android.content.Context>()),
        isPhoneNumberRequired = phoneRequired,
        selectedCountry = "de-de",
    )

    /**
     * Sets every field a guest checkout needs and leaves password and phone unset.
     */
    private fun PersonalDataForm.fillGuest() {
        onGenderChange(Gender.FEMALE)
        onFirstNameChange("Anna")
        onLastNameChange("Berg")
        onEmailChange("anna@example.org")
    }

    @Test
    fun `a guest needs no password or phone while a registration does`() {
        val form = personalDataForm()
        form.fillGuest()
        form.validate()
        val errors = form.personalDataErrors.value!!
        assertTrue(errors.isValidForGuestCheckout())
        assertFalse(errors.noErrors)
        // A missing password is reported as PasswordInvalid, not as a separate empty state.
        assertEquals(PasswordValidationState.PasswordInvalid, errors.passwordValidationState)

        // longEnough1 has 11 characters, meeting both the .{8,} pattern and the minimum of 8.
        form.onPasswordChange("longEnough1")
        form.validate()
        assertTrue(form.personalDataErrors.value!!.noErrors)
    }

    @Test
    fun `names are told apart as missing or malformed, and gender is required`() {
        val form = personalDataForm()
        form.onFirstNameChange("Anna2")
        form.validate()
        val errors = form.personalDataErrors.value!!
        assertEquals(NameValidationState.Invalid, errors.firstNameValidationState)
        // A field never filled counts as Empty; one with content that fails the pattern, such as
        // Anna2, counts as Invalid.
        assertEquals(NameValidationState.Empty, errors.lastNameValidationState)
        assertEquals(GenderValidationState.Invalid, errors.genderValidationState)
        assertFalse(errors.isValidForGuestCheckout())
    }

    @Test
    fun `a required phone must be given in international form`() {
        val form = personalDataForm(phoneRequired = true)
        form.validate()
        assertEquals(PhoneValidationState.Empty, form.personalDataErrors.value!!.phoneValidationState)
        // A national-format number without a country code is refused with InvalidFormat, although
        // the form's country is de-de.
        form.onPhoneChange("030 1234567")
        form.validate()
        assertEquals(PhoneValidationState.InvalidFormat, form.personalDataErrors.value!!.phoneValidationState)
    }

    @Test
    fun `an address already registered is reported on the e-mail field`() {
        val form = personalDataForm()
        form.fillGuest()
        form.validate()
        // Called after validate, it overrides the e-mail state of an otherwise valid form and
        // makes guest checkout invalid.
        form.onAccountWithMailAlreadyExists()
        assertEquals(EmailValidationState.AccountWithEmailExists, form.personalDataErrors.value!!.emailValidationState)
        assertFalse(form.personalDataErrors.value!!.isValidForGuestCheckout())
    }

    @Test
    fun `an address needs street, number, city and a zip code of the shop's format`() {
        // The zip pattern is exactly five digits, so 123 is Invalid while 45127 passes. Street,
        // number and city report emptiness as Booleans instead of validation states.
        val form = AddressForm("\\d{5}")
        form.onZipCodeChange("123")
        form.validate()
        val errors = form.addressErrors.value!!
        assertTrue(errors.isStreetEmpty && errors.isStreetNumberEmpty && errors.isCityEmpty)
        assertEquals(ValidationError.Invalid, errors.zipCodeError)

        form.onStreetChange("Hauptstr.")
        form.onStreetNumberChange("1")
        form.onCityChange("Essen")
        form.onZipCodeChange("45127")
        form.validate()
        assertTrue(form.addressErrors.value!!.noErrors)
    }
}
