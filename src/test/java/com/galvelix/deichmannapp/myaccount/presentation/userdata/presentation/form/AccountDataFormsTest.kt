/*
 * Drives the password and e-mail forms through their change, focus-loss and validate calls, then
 * reads the error state each form exposes to check which validation state each field ends in. Each
 * test builds its own form with the rule passed in, so the outcomes depend only on that regex and
 * the minimum length.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.enums.UserEmailValidationState
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.PasswordValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checks of the My Account data screens: new password, new e-mail address, personal data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountDataFormsTest {

    @Test
    fun `a new password must differ from the current one and match the rule`() {
        // The rule '.{8,}' accepts any eight or more characters, so 'short' (5) fails it and
        // 'newSecret2' (10) passes.
        val form = PasswordForm(passwordRegex = ".{8,}", passwordMinChars = 8)
        form.onPasswordChange("oldSecret1")
        form.onNewPasswordChange("oldSecret1")
        form.validate()
        // Equal current and new passwords are expected to give PasswordDuplicate after validate,
        // even though the value meets the rule.
        assertEquals(PasswordValidationState.PasswordDuplicate, form.passwordErrors.value!!.newPassword)

        form.onNewPasswordChange("short")
        // Losing focus on the new password field is expected to check that field by itself,
        // without validate, and report PasswordInvalid.
        form.onNewPasswordFocusChange(false)
        assertEquals(PasswordValidationState.PasswordInvalid, form.passwordErrors.value!!.newPassword)

        form.onNewPasswordChange("newSecret2")
        form.validate()
        assertTrue(form.passwordErrors.value!!.noErrors)
    }

    @Test
    fun `the current password is required`() {
        val form = PasswordForm(passwordRegex = ".{8,}", passwordMinChars = 8)
        form.onNewPasswordChange("newSecret2")
        form.validate()
        // With no current password entered, validate is expected to mark the current password
        // invalid while the new one is fine.
        assertEquals(PasswordValidationState.PasswordInvalid, form.passwordErrors.value!!.password)
        assertFalse(form.passwordErrors.value!!.noErrors)
    }

    @Test
    fun `a new e-mail address is checked for presence, change and format in that order`() {
        // The rule needs one '@', a dot somewhere after it and a lowercase ending, so an address
        // ending in '@' fails and one ending in '.com' passes.
        val form = EmailForm("[^@\\s]+@[^@\\s]+\\.[a-z]+")
        form.onEmailChange("anna@example.org")
        form.validate()
        // Only the current address is set here, so the new address is empty, and the empty check
        // comes before the others.
        assertEquals(UserEmailValidationState.Empty, form.emailErrors.value!!.newEmail)
        form.onNewEmailChange("anna@example.org")
        form.validate()
        // A new address equal to the current one is reported as Duplicate before its format is
        // looked at.
        assertEquals(UserEmailValidationState.Duplicate, form.emailErrors.value!!.newEmail)
        form.onNewEmailChange("anna@")
        form.onNewEmailFocusChange(false)
        assertEquals(UserEmailValidationState.Invalid, form.emailErrors.value!!.newEmail)
        form.onNewEmailChange("anna@example.com")
        form.validate()
        assertTrue(form.emailErrors.value!!.noErrors)
        // build is expected to carry the last new address that passed validation.
        assertEquals("anna@example.com", form.build().newEmail)
    }
}
