/*
 * Gender is chosen in a Compose view inside this layout, driven by three snapshot-state
 * properties, while first name, last name and e-mail are classic text inputs from the view
 * binding. setHandler must run before the user can act: it wires text and focus events to the
 * handler, and the gender callback uses the same handler. Values come in through setPersonalData
 * and leave through the handler. Validation results come back through showPersonalDataErrors,
 * which turns them into field errors.
 */
package com.galvelix.deichmannapp.user.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.doOnLayout
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.core.utils.focusAndShowKeyboard
import com.galvelix.deichmannapp.core.utils.setDebouncingEndIconOnClickListener
import com.galvelix.deichmannapp.databinding.GuestCheckoutDataViewBinding
import com.galvelix.deichmannapp.user.presentation.model.EmailValidationState
import com.galvelix.deichmannapp.user.presentation.model.GenderValidationState
import com.galvelix.deichmannapp.user.presentation.model.NameValidationState
import com.galvelix.deichmannapp.user.presentation.model.PersonalData
import com.galvelix.deichmannapp.user.presentation.model.PersonalDataChangeHandler
import com.galvelix.deichmannapp.user.presentation.model.PersonalDataErrors
import com.galvelix.library.core.enums.Gender

/**
 * The personal data a guest gives for checkout: gender, first and last name and e-mail. It works
 * like [RegistrationPersonalDataView] with the registration-only fields left out: edits go to the
 * [PersonalDataChangeHandler], errors come back through [showPersonalDataErrors].
 */
class GuestCheckoutDataView : LinearLayout {

    /**
     * Set only by setHandler. A gender tap before that call throws, because lateinit is read
     * uninitialized.
     */
    private lateinit var personalDataChangeHandler: PersonalDataChangeHandler
    /**
     * Snapshot state read by the composable, so each write recomposes the gender selection. Null
     * means no gender is selected.
     */
    private var currentGender by mutableStateOf<Gender?>(null)
    private var genderValidationState by mutableStateOf(GenderValidationState.NoValidation)
    private var isExtendGenderSelectionEnabled by mutableStateOf(false)
    /**
     * Inflated with attachToParent true, so the layout's children are added to this LinearLayout.
     * It is declared before init, so it is ready when init runs.
     */
    private val binding = GuestCheckoutDataViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The lambda reads the three state properties, so changing any of them redraws the
        // selection. A tap stores the gender locally before reporting it to the handler.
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

    fun focusFirstInputField() {
        // Asks the parent to bring the first-name layout into view. The keyboard waits for
        // doOnLayout, which runs at once if the field is already laid out.
        binding.guestFirstNameInputLayout.run { parent.requestChildFocus(this, this) }
        binding.guestFirstNameEditText.doOnLayout { it.focusAndShowKeyboard() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the three text layouts follow the flag. The gender selection is not changed here.
        binding.guestFirstNameInputLayout.isEnabled = enabled
        binding.guestLastNameInputLayout.isEnabled = enabled
        binding.guestEmailInputLayout.isEnabled = enabled
    }

    fun setHandler(handler: PersonalDataChangeHandler) {
        personalDataChangeHandler = handler
        // Each text field sends its edits to the matching handler method. It also gets its own
        // focus listener, numbered 0, 1 and 2 in field order.
        binding.guestFirstNameEditText.emitChangesTo(handler::onFirstNameChange)
        binding.guestFirstNameEditText.onFocusChangeListener = PersonalDataFocusListener(handler, 0)
        binding.guestLastNameEditText.emitChangesTo(handler::onLastNameChange)
        binding.guestLastNameEditText.onFocusChangeListener = PersonalDataFocusListener(handler, 1)
        binding.guestEmailEditText.emitChangesTo(handler::onEmailChange)
        binding.guestEmailEditText.onFocusChangeListener = PersonalDataFocusListener(handler, 2)
    }

    fun setOnEmailInfoClickAction(onClickAction: () -> Unit) {
        // The click action goes through the app's debouncing helper.
        binding.guestEmailInputLayout.setDebouncingEndIconOnClickListener { onClickAction() }
    }

    fun setPersonalData(personalData: PersonalData) {
        // Setting the gender here does not call the handler, unlike a tap. Text values are
        // trimmed, so "  abc " becomes "abc", and a null value leaves the field empty.
        currentGender = personalData.gender
        binding.guestFirstNameEditText.setText(personalData.firstName?.trim())
        binding.guestLastNameEditText.setText(personalData.lastName?.trim())
        binding.guestEmailEditText.setText(personalData.email?.trim())
    }

    fun showPersonalDataErrors(personalDataErrors: PersonalDataErrors) {
        // The gender state goes to the composable; the text fields get error strings. Valid and
        // NoValidation clear an error by setting null. Each when is an expression with no else
        // branch, so every state must be covered. Empty shares one message across the three
        // fields, and only e-mail has an existing-account case.
        genderValidationState = personalDataErrors.genderValidationState
        binding.guestFirstNameInputLayout.error = when (personalDataErrors.firstNameValidationState) {
            NameValidationState.Empty -> context.getString(R.string.empty_input_error)
            NameValidationState.Invalid -> context.getString(R.string.error_first_name_regex)
            NameValidationState.Valid, NameValidationState.NoValidation -> null
        }
        binding.guestLastNameInputLayout.error = when (personalDataErrors.lastNameValidationState) {
            NameValidationState.Empty -> context.getString(R.string.empty_input_error)
            NameValidationState.Invalid -> context.getString(R.string.error_last_name_regex)
            NameValidationState.Valid, NameValidationState.NoValidation -> null
        }
        binding.guestEmailInputLayout.error = when (personalDataErrors.emailValidationState) {
            EmailValidationState.Empty -> context.getString(R.string.empty_input_error)
            EmailValidationState.Invalid -> context.getString(R.string.register_modal_email_error)
            EmailValidationState.AccountWithEmailExists -> context.getString(R.string.register_account_error_message_mail)
            EmailValidationState.Valid, EmailValidationState.NoValidation -> null
        }
    }
}
