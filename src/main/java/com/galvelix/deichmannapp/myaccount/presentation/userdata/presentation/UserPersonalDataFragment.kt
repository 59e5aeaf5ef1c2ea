/*
 * Connects the personal data screen to the view model's personal data form. The form is fed by a
 * Compose gender picker embedded in the view layout, two name fields, and a birth-date field that
 * opens a picker. The fragment holds the gender in two Compose states, so the embedded picker
 * redraws when the selection or its validation changes. Starting values from the arguments are set
 * only when savedInstanceState is null, so a recreation does not set them again. Request progress
 * goes through observePersonalDataState, and on success a fragment result tells the data screen.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.emitChangesTo
import com.galvelix.deichmannapp.core.utils.getFormattedDate
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.UserPersonalDataFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.UserPersonalDataErrors
import com.galvelix.deichmannapp.user.presentation.RegistrationGenderSelectionView
import com.galvelix.deichmannapp.user.presentation.model.GenderValidationState
import com.galvelix.library.core.enums.Gender
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Edits gender, names and birth date of the account. The fields start from the arguments (the
 * data shown on the account screen); the birth date comes from a date picker and is kept as
 * yyyy-MM-dd, shown formatted.
 */
@AndroidEntryPoint
class UserPersonalDataFragment : Hilt_UserPersonalDataFragment(R.layout.user_personal_data_fragment) {

    private val args: UserPersonalDataFragmentArgs by navArgs()

    internal val viewModel: UserPersonalDataViewModel by viewModels()

    internal val binding by viewBinding(UserPersonalDataFragmentBinding::bind)

    /**
     * Compose state read inside the picker's composition, so writes from onGenderSelected and
     * showErrors make it recompose. These values live on the fragment and are not saved in a
     * Bundle.
     */
    private var currentGender by mutableStateOf<Gender?>(null)
    /**
     * Starts as NoValidation, so the picker shows no error until showErrors runs.
     */
    private var genderValidationState by mutableStateOf(GenderValidationState.NoValidation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.userPersonalDataToolbar)
        val form = viewModel.userPersonalDataForm
        val onGenderSelected = UserDataCallback(this, 0)
        with(binding.userPersonalDataView) {
            genderSelectionComposeView.compose {
                // The picker reads both states, and its selection goes to the callback created
                // above.
                RegistrationGenderSelectionView(
                    selectedGender = currentGender,
                    validationState = genderValidationState,
                    isExtendedSelectionEnabled = viewModel.isExtendGenderSelectionEnabled,
                    onGenderSelected = { onGenderSelected.invoke(it) },
                )
            }
            userPersonalDataFirstNameTextInput.emitChangesTo(FirstNameChangeReference(form))
            userPersonalDataFirstNameTextInput.onFocusChangeListener = PersonalDataFocusListener(form, 0)
            userPersonalDataLastNameTextInput.emitChangesTo(LastNameChangeReference(form))
            userPersonalDataLastNameTextInput.onFocusChangeListener = PersonalDataFocusListener(form, 1)
            userPersonalDataBirthdateTextInput.setOnClickListener(DebouncingClickListener(userPersonalDataBirthdateTextInput, this@UserPersonalDataFragment))
            // Only on first creation. A salutation that is null or matches no entry's name leaves
            // the gender unselected.
            if (savedInstanceState == null) {
                // The account screen passes the gender's enum name as salutation.
                Gender.entries.firstOrNull { it.name == args.salutation }
                    ?.let { onGenderSelected.invoke(it) }
                userPersonalDataFirstNameTextInput.setText(args.firstname)
                userPersonalDataLastNameTextInput.setText(args.lastname)
                // setBirthDate updates both the form and the field, so the form gets the argument
                // date even when it is null.
                setBirthDate(args.birthdate)
            }
        }
        binding.userPersonalDataSaveButton.setOnClickListener { viewModel.updateUserInfo() }
        form.userPersonalDataErrors.observe(viewLifecycleOwner, ::showErrors)
        viewLifecycleOwner.lifecycleScope.launch {
            observePersonalDataState(viewModel.personalDataState, Lifecycle.State.STARTED, this@UserPersonalDataFragment)
        }
    }

    private fun showErrors(errors: UserPersonalDataErrors) = with(binding.userPersonalDataView) {
        val empty = getString(R.string.empty_input_error)
        // Name errors are booleans: true shows the empty-input text, false clears it.
        userPersonalDataFirstNameTextInputLayout.error = empty.takeIf { errors.firstName }
        userPersonalDataLastNameTextInputLayout.error = empty.takeIf { errors.lastName }
        // Only Gender.UNKNOWN marks the picker Invalid. Any other value, null included, marks it
        // Valid, so after the first check the picker never returns to NoValidation.
        genderValidationState = if (errors.gender == Gender.UNKNOWN) GenderValidationState.Invalid else GenderValidationState.Valid
    }

    private fun setBirthDate(birthDate: String?) {
        // The form gets the raw yyyy-MM-dd string or null, while the field shows getFormattedDate
        // of it; what is stored and what is shown stay separate.
        viewModel.userPersonalDataForm.onBirthDateChange(birthDate)
        binding.userPersonalDataView.userPersonalDataBirthdateTextInput.setText(getFormattedDate(birthDate))
    }

    /** Opens a date picker starting today (no later date can be picked) and takes the picked date. */
    fun datePicker() {
        val calendar = Calendar.getInstance()
        // The listener's month is zero-based, hence month + 1. Picking 5 March 1990 gives 1990, 2,
        // 5 and the string 1990-03-05. Locale.ENGLISH keeps the digits in ASCII whatever the
        // device locale.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            setBirthDate(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // maxDate uses the same instant the picker opens on.
            datePicker.maxDate = calendar.timeInMillis
        }.show()
    }

    fun showLoading(isLoading: Boolean) {
        // Only the save button is disabled during a request; the fields and the pickers stay
        // usable.
        binding.userPersonalDataSaveButton.isEnabled = !isLoading
    }

    fun handlePersonalDataError(failure: Failure) {
        // The current snackbar goes in and the returned one is stored, so the helper gets the one
        // already on screen. Retry runs updateUserInfo again.
        snackbar = binding.root.showErrorSnackbar(snackbar, failure, retryAction = viewModel::updateUserInfo)
    }

    fun closeAndShowSuccessSnackbar() {
        // The data screen shows the message and loads the changed data again.
        setFragmentResult(UserDataFragment.RESULT_KEY_DATA_UPDATED, bundleOf(UserDataFragment.RESULT_KEY_SUCCESS_MESSAGE to R.string.my_account_personal_data_changed_snackbar))
        findNavController().popBackStack()
    }

    companion object {
        @JvmStatic
        fun onGenderSelected(fragment: UserPersonalDataFragment, gender: Gender) {
            // Sets the picker's state and the form together, so what is shown matches what is
            // stored. genderValidationState is left as it is, so an Invalid mark stays until
            // showErrors runs again.
            fragment.currentGender = gender
            fragment.viewModel.userPersonalDataForm.onGenderChange(gender)
        }
    }
}
