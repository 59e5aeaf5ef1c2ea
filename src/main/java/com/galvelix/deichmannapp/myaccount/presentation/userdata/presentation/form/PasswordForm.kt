/*
 * Keeps the current and new password in LiveData and publishes ChangePasswordErrors with one state
 * per field. Change callbacks only store text. Focusing a field resets its state to
 * NoPasswordValidation, and losing focus on either field revalidates both. build() asserts both
 * values are non-null, so it must follow setting both fields after any reset.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.ChangePasswordErrors
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.dto.ChangeUserPassword
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.PasswordValidationState
import com.galvelix.deichmannapp.user.presentation.model.Form
import java.util.regex.Pattern

class PasswordForm(
    private val passwordRegex: String,
    val passwordMinChars: Int
) : Form<ChangeUserPassword>, ChangePasswordHandler {
    private val _password = MutableLiveData<String?>()
    private val _newPassword = MutableLiveData<String?>()

    private val _passwordErrors = MutableLiveData<ChangePasswordErrors>()
    val passwordErrors: LiveData<ChangePasswordErrors> = _passwordErrors

    private val passwordErrorsValue: ChangePasswordErrors
        get() = _passwordErrors.value ?: ChangePasswordErrors()

    /**
     * The !! operators throw NullPointerException if either password is unset, for example right
     * after reset().
     */
    override fun build(): ChangeUserPassword =
        with(ChangeUserPassword(_password.value!!, _newPassword.value!!)) { this }

    /**
     * Losing focus runs the full validate(), so the new-password state is refreshed too.
     */
    override fun onCurrentPasswordFocusChange(isFocused: Boolean) {
        if (isFocused) {
            _passwordErrors.value = passwordErrorsValue.copy(password = PasswordValidationState.NoPasswordValidation)
        } else {
            validate()
        }
    }

    override fun onNewPasswordChange(newPassword: String) {
        _newPassword.value = newPassword
    }

    override fun onNewPasswordFocusChange(isFocused: Boolean) {
        if (isFocused) {
            _passwordErrors.value = passwordErrorsValue.copy(newPassword = PasswordValidationState.NoPasswordValidation)
        } else {
            validate()
        }
    }

    override fun onPasswordChange(password: String) {
        _password.value = password
    }

    override fun reset() {
        _password.value = null
        _newPassword.value = null
        _passwordErrors.value = ChangePasswordErrors()
    }

    override fun validate() {
        val password = _password.value
        val newPassword = _newPassword.value

        // The current password is only checked for being non-blank, not against the regex.
        val passwordError = when {
            password.isNullOrBlank() -> PasswordValidationState.PasswordInvalid
            else -> PasswordValidationState.PasswordValid
        }
        // Two separate writes are made, so observers briefly see only the password state updated.
        // The second copy reads this value back, which keeps both changes.
        _passwordErrors.value = passwordErrorsValue.copy(password = passwordError)

        // The blank test short-circuits, so Pattern.matches is never called with null.
        val isValid = newPassword.isNullOrBlank().not() && Pattern.matches(passwordRegex, newPassword)
        val passwordValidation =
            when {
                // Equality is tested first. Both set to "abc" gives PasswordDuplicate even if
                // "abc" matches the regex, and both still null also gives PasswordDuplicate.
                newPassword == password -> PasswordValidationState.PasswordDuplicate
                isValid -> PasswordValidationState.PasswordValid
                else -> PasswordValidationState.PasswordInvalid
            }
        _passwordErrors.value = passwordErrorsValue.copy(newPassword = passwordValidation)
    }
}
