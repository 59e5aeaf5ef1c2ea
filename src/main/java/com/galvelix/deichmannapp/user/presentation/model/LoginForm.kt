/*
 * Keeps the login fields in LiveData and derives a LoginErrors value that views observe. Editing a
 * field only stores its text; validation runs when a field loses focus or validate() is called,
 * and gaining focus clears that field's error. Each update copies the current errors, so the other
 * field's result is kept. reset() clears fields and errors, then emits a reset event. Every write
 * except that event uses setValue, so callers must be on the main thread.
 */
package com.galvelix.deichmannapp.user.presentation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galvelix.occ.bridge.android.core.OneTimeEvent

internal class LoginForm(private val emailRegex: String) : Form<LoginData>, LoginDataChangeHandler {
    object ResetFormEvent

    private val _email = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()

    private val _loginErrors = MediatorLiveData<LoginErrors>()
    val loginErrors: LiveData<LoginErrors> = _loginErrors

    private val _resetForm = MutableLiveData<OneTimeEvent<ResetFormEvent>>()
    val resetForm: LiveData<OneTimeEvent<ResetFormEvent>> = _resetForm

    /**
     * Falls back to an all-default LoginErrors before the first write, so the copy calls always
     * have a base to start from.
     */
    private val _loginErrorsValue: LoginErrors
        get() = _loginErrors.value ?: LoginErrors()

    override fun build() =
        LoginData(
            _email.value,
            _password.value
        )

    override fun reset() {
        _email.value = null
        _password.value = null
        _loginErrors.value = LoginErrors()
        // postValue hands the event to the main thread later, unlike the synchronous value writes
        // above.
        _resetForm.postValue(OneTimeEvent(ResetFormEvent))
    }

    override fun validate() {
        validateEmail()
        validatePassword()
    }

    private fun validateEmail() {
        val email = _email.value
        val state =
            if (email.isNullOrBlank()) {
                EmailValidationState.Empty
            } else if (!Regex(emailRegex).matches(email)) {
                EmailValidationState.Invalid
            } else {
                EmailValidationState.Valid
            }
        _loginErrors.value =
            _loginErrorsValue.copy(emailValidationState = state)
    }

    private fun validatePassword() {
        val pw = _password.value
        val error =
            if (pw.isNullOrBlank()) {
                ValidationError.Empty
            } else {
                null
            }
        _loginErrors.value =
            _loginErrorsValue.copy(passwordValidationError = error)
    }

    override fun onEmailChange(email: String) {
        _email.value = email
    }

    /**
     * Focusing hides the email error while the user types; leaving the field runs full validation,
     * so leaving it blank gives Empty.
     */
    override fun onEmailFocusChange(isFocused: Boolean) {
        if (isFocused) {
            _loginErrors.value =
                _loginErrorsValue.copy(emailValidationState = EmailValidationState.NoValidation)
        } else {
            validateEmail()
        }
    }

    override fun onPasswordChange(password: String) {
        _password.value = password
    }

    override fun onPasswordFocusChange(isFocused: Boolean) {
        // Clearing to null makes the password look error-free until blur or validate() runs the
        // blank check again.
        if (isFocused) {
            _loginErrors.value =
                _loginErrorsValue.copy(passwordValidationError = null)
        } else {
            validatePassword()
        }
    }
}
