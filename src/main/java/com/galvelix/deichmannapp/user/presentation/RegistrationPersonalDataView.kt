/*
 * A LinearLayout that holds the personal-data registration form: text fields from a view binding
 * plus a Compose gender selector. User input flows out through the PersonalDataChangeHandler
 * passed to setHandler, which receives each field's text and focus changes and each gender pick.
 * Data flows in through setPersonalData, which fills the fields, and showPersonalDataErrors, which
 * turns validation states into error texts. setHandler must run before the user can pick a gender,
 * because the Compose callback reads the lateinit handler. Gender data lives in Compose state, so
 * the selector redraws whenever it changes.
 */
package com.galvelix.deichmannapp.user.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.core.utils.focusAndShowKeyboard
import com.galvelix.deichmannapp.core.utils.setDebouncingEndIconOnClickListener
import com.galvelix.deichmannapp.databinding.RegistrationPersonalDataViewBinding
import com.galvelix.deichmannapp.user.presentation.model.EmailValidationState
import com.galvelix.deichmannapp.user.presentation.model.GenderValidationState
import com.galvelix.deichmannapp.user.presentation.model.NameValidationState
import com.galvelix.deichmannapp.user.presentation.model.PasswordValidationState
import com.galvelix.deichmannapp.user.presentation.model.PersonalData
import com.galvelix.deichmannapp.user.presentation.model.PersonalDataChangeHandler
import com.galvelix.deichmannapp.user.presentation.model.PersonalDataErrors
import com.galvelix.deichmannapp.user.presentation.model.PhoneValidationState
import com.galvelix.library.core.enums.Gender

@Suppress("TooManyFunctions")
class RegistrationPersonalDataView : LinearLayout {

    /**
     * Set only by setHandler; a gender tap before that call reads it uninitialized and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var personalDataChangeHandler: PersonalDataChangeHandler
    /**
     * Compose snapshot state: writes from setPersonalData or from the tap callback make the gender
     * selector recompose with the new value.
     */
    private var currentGender by mutableStateOf<Gender?>(null)
    private var genderValidationState by mutableStateOf(GenderValidationState.NoValidation)
    private var isExtendGenderSelectionEnabled by mutableStateOf(false)
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout; it is declared above the init block, so it is ready when init reads binding.
     */
    private val binding = RegistrationPersonalDataViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Sets the Compose content once; because the lambda reads the three state properties, any
     * later write to them recomposes the selector.
     */
    init {
        binding.genderSelectionComposeView.compose {
            RegistrationGenderSelectionView(
                selectedGender = currentGender,
                validationState = genderValidationState,
                isExtendedSelectionEnabled = isExtendGenderSelectionEnabled,
                onGenderSelected = { gender ->
                    currentGender = gender
                    personalDataChangeHandler.onGenderChange(gender)
                },
            )
        }
    }

    fun isExtendGenderSelectionEnabled(isEnabled: Boolean) {
        isExtendGenderSelectionEnabled = isEnabled
    }

    /**
     * Asks the parent to bring the first-name layout into view, then waits until the edit text is
     * laid out before focusing it and showing the keyboard; doOnLayout runs at once if layout is
     * already done.
     */
    fun focusFirstInputField() {
        binding.registerFirstNameInputLayout.run {
            parent.requestChildFocus(this, this)
        }
        binding.registerFirstNameEditText.doOnLayout {
            it.focusAndShowKeyboard()
        }
    }

    /**
     * Disabling a ViewGroup does not disable its children, so the enabled flag is copied by hand
     * to the company, tax id, name, email and password layouts.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding) {
            registerCompanyInputLayout.isEnabled = enabled
            registerTaxIdInputLayout.isEnabled = enabled
            registerFirstNameInputLayout.isEnabled = enabled
            registerLastNameInputLayout.isEnabled = enabled
            registerEmailInputLayout.isEnabled = enabled
            registerPasswordInputLayout.isEnabled = enabled
        }
    }

    /**
     * Keeps the handler for the gender callback and wires each edit text's text changes, and for
     * most fields its focus changes, to the matching handler method.
     */
    fun setHandler(handler: PersonalDataChangeHandler) {
        personalDataChangeHandler = handler
        binding.registerCompanyEditText.emitChangesTo(handler::onCompanyNameChange)
        binding.registerCompanyEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onCompanyNameFocusChange(hasFocus)
        }
        // The tax id field reports text changes only; no focus listener is set for it.
        binding.registerTaxIdEditText.emitChangesTo(handler::onCompanyTaxIdChange)
        binding.registerFirstNameEditText.emitChangesTo(handler::onFirstNameChange)
        binding.registerFirstNameEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onFirstNameFocusChange(hasFocus)
        }
        binding.registerLastNameEditText.emitChangesTo(handler::onLastNameChange)

        binding.registerLastNameEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onLastNameFocusChange(hasFocus)
        }

        binding.registerEmailEditText.emitChangesTo(handler::onEmailChange)

        binding.registerEmailEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onEmailFocusChange(hasFocus)
        }

        binding.registerPasswordEditText.emitChangesTo(handler::onPasswordChange)

        binding.registerPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onPasswordFocusChange(hasFocus)
        }

        binding.registerPhoneNumberEditText.emitChangesTo(handler::onPhoneChange)

        binding.registerPhoneNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            handler.onPhoneFocusChange(hasFocus)
        }
    }

    /**
     * The end icon of the email layout opens the given action through the debouncing click helper.
     */
    fun setOnEmailInfoClickAction(onClickAction: () -> Unit) {
        binding.registerEmailInputLayout.setDebouncingEndIconOnClickListener { onClickAction() }
    }

    fun setOnPhoneInfoClickAction(onPhoneClickAction: () -> Unit) {
        binding.registerPhoneNumberInputLayout.setDebouncingEndIconOnClickListener { onPhoneClickAction() }
    }

    /**
     * Fills the form from a PersonalData; each string is trimmed, and a null value becomes an
     * empty field because TextView treats setText(null) as empty text. Gender goes into Compose
     * state and is not sent to the handler.
     */
    fun setPersonalData(personalData: PersonalData) {
        currentGender = personalData.gender
        binding.registerCompanyEditText.setText(personalData.companyName?.trim())
        binding.registerTaxIdEditText.setText(personalData.companyTaxId?.trim())
        binding.registerFirstNameEditText.setText(personalData.firstName?.trim())
        binding.registerLastNameEditText.setText(personalData.lastName?.trim())
        binding.registerEmailEditText.setText(personalData.email?.trim())
        binding.registerPasswordEditText.setText(personalData.password?.trim())
        binding.registerPhoneNumberEditText.setText(personalData.phone?.trim())
        // Resolved through ContextCompat so the per-app language is respected
        binding.registerPhoneNumberInputLayout.hint =
            ContextCompat.getString(context, R.string.phone_number).uppercase()
        // Formats the password rule text with the minimum length, for example 8 gives the hint for
        // eight characters. showPersonalDataErrors reuses this helper text as the password error,
        // so this method must run first or that error has no message.
        binding.registerPasswordInputLayout.helperText =
            context.getString(
                R.string.register_modal_password_hint_title,
                personalData.passwordMinChars,
            )
    }

    /**
     * GONE also removes the phone field from the layout, so no blank space is left.
     */
    fun setPhoneNumberVisibility(isVisible: Boolean) = with(binding) {
        registerPhoneNumberInputLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sets or clears each field's error from its validation state; Valid and NoValidation both map
     * to null, which removes any error shown before.
     */
    fun showPersonalDataErrors(personalDataErrors: PersonalDataErrors) {
        // The company field has only an empty check, so any non-empty name clears its error.
        binding.registerCompanyInputLayout.error =
            if (personalDataErrors.isCompanyNameEmpty) {
                context.getString(R.string.empty_input_error)
            } else {
                null
            }

        // Passed through Compose state so the gender selector recomposes to show or hide its own
        // error.
        genderValidationState = personalDataErrors.genderValidationState

        binding.registerFirstNameInputLayout.error =
            when (personalDataErrors.firstNameValidationState) {
                NameValidationState.Empty -> context.getString(R.string.empty_input_error)
                NameValidationState.Invalid -> context.getString(R.string.error_first_name_regex)
                NameValidationState.Valid, NameValidationState.NoValidation -> null
            }
        binding.registerLastNameInputLayout.error =
            when (personalDataErrors.lastNameValidationState) {
                NameValidationState.Empty -> context.getString(R.string.empty_input_error)
                NameValidationState.Invalid -> context.getString(R.string.error_last_name_regex)
                NameValidationState.Valid, NameValidationState.NoValidation -> null
            }

        binding.registerEmailInputLayout.error =
            when (personalDataErrors.emailValidationState) {
                EmailValidationState.Empty -> context.getString(R.string.empty_input_error)
                EmailValidationState.Invalid -> context.getString(R.string.register_modal_email_error)
                EmailValidationState.AccountWithEmailExists -> {
                    context.getString(R.string.register_account_error_message_mail)
                }
                EmailValidationState.Valid, EmailValidationState.NoValidation -> null
            }

        binding.registerPhoneNumberInputLayout.error =
            when (personalDataErrors.phoneValidationState) {
                PhoneValidationState.Empty -> context.getString(R.string.empty_input_error)
                // A bad phone format shows the phone hint string as its message, telling the user
                // the expected format.
                PhoneValidationState.InvalidFormat ->
                    context.getString(R.string.phone_number_hint)
                PhoneValidationState.Valid, PhoneValidationState.NoValidation -> null
            }

        binding.registerPasswordInputLayout.error =
            when (personalDataErrors.passwordValidationState) {
                // An invalid password shows the rule text set in setPersonalData as the error, not
                // a separate message.
                PasswordValidationState.PasswordInvalid ->
                    binding.registerPasswordInputLayout.helperText
                PasswordValidationState.PasswordValid, PasswordValidationState.NoPasswordValidation -> null
            }
    }
}
