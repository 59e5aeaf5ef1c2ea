/*
 * A vertical LinearLayout that inflates its own two-field binding and relays between those fields
 * and a LoginDataChangeHandler. Callers restore text with setLoginData, then attach the handler
 * with setHandler, and feed validation results back into showLoginErrors; focusEmailField and
 * setEnabled act on the fields directly. Each field gets its own LoginDataFocusListener, told
 * apart by index 0 for e-mail and 1 for password.
 */
package com.galvelix.deichmannapp.user.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.core.utils.focusAndShowKeyboard
import com.galvelix.deichmannapp.databinding.LoginDataViewBinding
import com.galvelix.deichmannapp.user.presentation.model.EmailValidationState
import com.galvelix.deichmannapp.user.presentation.model.LoginData
import com.galvelix.deichmannapp.user.presentation.model.LoginDataChangeHandler
import com.galvelix.deichmannapp.user.presentation.model.LoginErrors
import com.galvelix.deichmannapp.user.presentation.model.ValidationError

/**
 * E-mail and password fields of the login screens. Edits and focus changes go to the
 * [LoginDataChangeHandler] (the login form), which validates; the errors it finds come back
 * through [showLoginErrors].
 */
class LoginDataView : LinearLayout {

    /**
     * Inflated with attachToParent true in a property initializer, which runs after the super call
     * of whichever constructor is used, so the fields exist before init and before any caller
     * touches binding.
     */
    private val binding = LoginDataViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
    }

    /** Call after [setLoginData], so restoring the text does not feed back into the form. */
    fun setHandler(handler: LoginDataChangeHandler) {
        binding.loginEmailEditText.emitChangesTo(handler::onEmailChange)
        binding.loginEmailEditText.onFocusChangeListener = LoginDataFocusListener(handler, 0)
        binding.loginPasswordEditText.emitChangesTo(handler::onPasswordChange)
        binding.loginPasswordEditText.onFocusChangeListener = LoginDataFocusListener(handler, 1)
    }

    fun setLoginData(loginData: LoginData) {
        binding.loginEmailEditText.setText(loginData.email)
        binding.loginPasswordEditText.setText(loginData.password)
    }

    fun focusEmailField() {
        // doOnLayout runs the block at once if the field is already laid out, otherwise after its
        // next layout, so focus and keyboard are requested on a measured view.
        binding.loginEmailEditText.doOnLayout { it.focusAndShowKeyboard() }
    }

    /** An error is cleared again when its field is valid or not checked yet. */
    fun showLoginErrors(loginErrors: LoginErrors) {
        // The when covers every EmailValidationState, so a new state fails compilation here until
        // it is mapped; AccountWithEmailExists, for example, shows
        // register_account_error_message_mail.
        binding.loginEmailInputLayout.error = when (loginErrors.emailValidationState) {
            EmailValidationState.Empty -> context.getString(R.string.empty_input_error)
            EmailValidationState.Invalid -> context.getString(R.string.register_modal_email_error)
            EmailValidationState.AccountWithEmailExists -> context.getString(R.string.register_account_error_message_mail)
            EmailValidationState.Valid, EmailValidationState.NoValidation -> null
        }
        // Only Empty shows text; an Invalid password and an unchecked one (null) both leave the
        // layout without an error.
        binding.loginPasswordInputLayout.error = when (loginErrors.passwordValidationError) {
            ValidationError.Empty -> context.getString(R.string.empty_input_error)
            ValidationError.Invalid, null -> null
        }
    }

    /**
     * View.setEnabled does not cascade to children, so both input layouts are switched explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.loginEmailInputLayout.isEnabled = enabled
        binding.loginPasswordInputLayout.isEnabled = enabled
    }

    companion object {
        @JvmStatic
        fun onFirstFieldFocusChange(handler: LoginDataChangeHandler, view: View, hasFocus: Boolean) =
            handler.onEmailFocusChange(hasFocus)

        @JvmStatic
        fun onSecondFieldFocusChange(handler: LoginDataChangeHandler, view: View, hasFocus: Boolean) =
            handler.onPasswordFocusChange(hasFocus)
    }
}
