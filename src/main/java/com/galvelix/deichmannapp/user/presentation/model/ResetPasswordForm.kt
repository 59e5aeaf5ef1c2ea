package com.galvelix.deichmannapp.user.presentation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.regex.Pattern

/**
 * Represents the reactive form state for the reset password screen.
 */
class ResetPasswordForm(
    private val emailRegex: String
) : Form<String>,
    PasswordResetDataChangeHandler {

    // Private MutableLiveData for each field being collected
    private val _email = MutableLiveData<String?>() // Nullable

    // Private MutableLiveData for the error state
    private val _emailError = MutableLiveData<ValidationError?>()

    // Public LiveData for observing errors / validation status
    val emailError: LiveData<ValidationError?> = _emailError

    /**
     * Stores the value only. Checks run on blur or when validate() is called.
     */
    override fun onEmailChange(email: String) {
        _email.value = email
    }

    override fun onEmailFocusChange(isFocused: Boolean) {
        if (isFocused) {
            _emailError.value = null
        } else {
            // Validate email only when focus is lost
            validateEmail()
        }
    }

    // --- Validation & Build ---

    override fun validate() {
        validateEmail()
    }

    private fun validateEmail() {
        val currentEmail = _email.value
        _emailError.value =
            when {
                // Unlike PersonalDataForm, whitespace-only input is not Empty here. It goes to the
                // regex check instead.
                currentEmail.isNullOrEmpty() -> {
                    ValidationError.Empty
                }

                !Pattern.matches(emailRegex, currentEmail) -> {
                    ValidationError.Invalid
                }

                else -> {
                    // A null error means the address passed, and the same null also means "not
                    // checked yet" after focus or reset.
                    null
                }
            }
    }

    override fun build(): String {
        // Throws when no email was ever entered or after reset. A stored empty or invalid string
        // is still returned.
        return _email.value ?: throw IllegalArgumentException("Required value was null.")
    }

    // --- Lifecycle ---
    override fun reset() {
        _email.value = null

        // Reset error state
        _emailError.value = null
    }
}
