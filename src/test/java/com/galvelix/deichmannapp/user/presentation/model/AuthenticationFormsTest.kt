/*
 * Exercises the login, password reset and consent forms directly, without a view model, under
 * Robolectric because their state is read from LiveData values. Each test drives a form through
 * its change and focus callbacks and validate, then reads the published errors and the build
 * result.
 */
package com.galvelix.deichmannapp.user.presentation.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Input checks of login, password reset and the registration consent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationFormsTest {

    private val emailRegex = "[^@\\s]+@[^@\\s]+\\.[a-z]+"

    @Test
    fun `login needs both fields before it counts as free of errors`() {
        val form = LoginForm(emailRegex)
        form.onEmailChange("anna@example.org")
        form.validate()
        // validate marks the untouched password Empty even though the e-mail is already valid.
        assertEquals(ValidationError.Empty, form.loginErrors.value!!.passwordValidationError)
        assertFalse(form.loginErrors.value!!.noErrors)

        form.onPasswordChange("secret")
        // The test expects losing focus to re-check the password field and clear its error without
        // another validate call.
        form.onPasswordFocusChange(false)
        assertTrue(form.loginErrors.value!!.noErrors)
        assertEquals(LoginData("anna@example.org", "secret"), form.build())
    }

    @Test
    fun `focusing a login field clears its error and reset empties the form`() {
        val form = LoginForm(emailRegex)
        form.validate()
        assertEquals(EmailValidationState.Empty, form.loginErrors.value!!.emailValidationState)
        // Gaining focus resets the e-mail state to NoValidation, a neutral state distinct from
        // both Empty and valid.
        form.onEmailFocusChange(true)
        assertEquals(EmailValidationState.NoValidation, form.loginErrors.value!!.emailValidationState)

        form.onEmailChange("a@b.de")
        // reset is expected to empty both fields and bring the errors back to a default
        // LoginErrors.
        form.reset()
        assertEquals(LoginData(null, null), form.build())
        assertEquals(LoginErrors(), form.loginErrors.value)
    }

    @Test
    fun `password reset tells an empty address from a malformed one`() {
        val form = ResetPasswordForm(emailRegex)
        form.validate()
        assertEquals(ValidationError.Empty, form.emailError.value)
        // The address is set but has no domain, so after the field loses focus the error is
        // Invalid, not Empty.
        form.onEmailChange("anna@")
        form.onEmailFocusChange(false)
        assertEquals(ValidationError.Invalid, form.emailError.value)
        // Focus clears the reset form's error to null, where the login form uses a NoValidation
        // state.
        form.onEmailFocusChange(true)
        assertNull(form.emailError.value)
        form.onEmailChange("anna@example.org")
        form.validate()
        assertNull(form.emailError.value)
        assertEquals("anna@example.org", form.build())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a reset request cannot be built without an address`() {
        // build on an empty form is expected to throw IllegalArgumentException instead of
        // returning a null address.
        ResetPasswordForm(emailRegex).build()
    }

    @Test
    fun `registration is blocked until the legal consent is given`() {
        val form = ConsentForm()
        // Newsletter consent alone does not pass validation; legalConsentError is a Boolean that
        // stays true while legal consent is missing.
        form.onNewsletterConsentChange(true)
        form.validate()
        assertEquals(true, form.legalConsentError.value)
        // The flag turns false as soon as legal consent changes, without another validate call.
        form.onLegalConsentChange(true)
        assertEquals(false, form.legalConsentError.value)
        assertEquals(Consent(newsletterConsent = true, smsMarketingPermission = false, legalConsent = true), form.build())
    }
}
