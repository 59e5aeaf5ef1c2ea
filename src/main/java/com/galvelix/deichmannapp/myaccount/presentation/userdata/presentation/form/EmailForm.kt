/*
 * Keeps the current and new email in LiveData, checks the new one against the current email and a
 * regex, and publishes the result as EmailErrors. Text callbacks only store values. Validation
 * runs when the new-email field loses focus or when validate() is called, and gaining focus clears
 * the error. build() returns only the new email.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.enums.UserEmailValidationState
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.EmailErrors
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.dto.ChangeEmailData
import com.galvelix.deichmannapp.user.presentation.model.Form
import java.util.regex.Pattern

class EmailForm(
    private val emailRegex: String
) : Form<ChangeEmailData>, EmailDataChangeHandler {
    private val _email = MutableLiveData<String?>()
    private val _newEmail = MutableLiveData<String?>()

    private val _emailErrors = MutableLiveData<EmailErrors>()
    val emailErrors: LiveData<EmailErrors> = _emailErrors

    /**
     * Falls back to an empty EmailErrors before the first write, so copy always has a base.
     */
    private val emailErrorsValue: EmailErrors
        get() = _emailErrors.value ?: EmailErrors()

    override fun build(): ChangeEmailData = with(ChangeEmailData(newEmail = _newEmail.value)) { this }

    private fun validateEmail() {
        val newEmailError = when {
            _newEmail.value.isNullOrEmpty() -> UserEmailValidationState.Empty
            _newEmail.value == _email.value -> UserEmailValidationState.Duplicate
            Pattern.matches(emailRegex, _newEmail.value).not() -> UserEmailValidationState.Invalid
            else -> UserEmailValidationState.Valid
        }
        _emailErrors.value = emailErrorsValue.copy(newEmail = newEmailError)
    }

    override fun onEmailChange(email: String) {
        _email.value = email
    }

    override fun onNewEmailChange(newEmail: String) {
        _newEmail.value = newEmail
    }

    override fun onNewEmailFocusChange(isFocused: Boolean) {
        if (isFocused) _emailErrors.value = emailErrorsValue.copy(newEmail = null) else validateEmail()
    }

    /**
     * Clears the new email and its errors but keeps _email.
     */
    override fun reset() {
        _newEmail.value = null
        _emailErrors.value = EmailErrors()
    }

    override fun validate() {
        validateEmail()
    }
}
