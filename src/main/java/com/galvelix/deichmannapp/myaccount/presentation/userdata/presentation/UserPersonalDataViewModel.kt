/*
 * Drives the personal data update screen. It owns a UserPersonalDataForm, validates it when asked,
 * builds a PersonalInformation from the form's values and runs UpdateUserInfo in viewModelScope.
 * The outcome is published through personalDataState, which moves from Loading to Success or
 * Error, so the UI watches a single StateFlow. The gender feature flag is read again on each
 * access rather than cached.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.UpdateUserInfo
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.UserPersonalDataForm
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangePersonalDataState
import com.galvelix.sdk.models.PersonalInformation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import arrow.core.Either.Left
import arrow.core.Either.Right

class UserPersonalDataViewModel(
    private val updateUserInfo: UpdateUserInfo,
    private val featureFlags: FeatureFlags
) : BaseViewModel() {

    /**
     * Starts as Initial. Loading is set synchronously before the coroutine is launched, so the UI
     * leaves Initial before the request begins.
     */
    private val _personalDataState = MutableStateFlow<ChangePersonalDataState>(ChangePersonalDataState.Initial)
    val personalDataState: StateFlow<ChangePersonalDataState> = _personalDataState

    val userPersonalDataForm = UserPersonalDataForm()

    val isExtendGenderSelectionEnabled: Boolean
        get() = featureFlags.isExtendGenderSelectionEnabled()

    /**
     * Validates the form and, when it has no errors, sends the changed personal data via [UpdateUserInfo],
     * reflecting the outcome in [personalDataState].
     */
    fun updateUserInfo() {

        userPersonalDataForm.validate()

        // validate() on the line above writes the errors LiveData synchronously, so the value is
        // non-null here. Moving this check before validate() would make requireNotNull throw on a
        // fresh form.
        if (requireNotNull(userPersonalDataForm.userPersonalDataErrors.value).noErrors) {

            _personalDataState.update { ChangePersonalDataState.Loading }

            // Each build() call creates a new UserPersonalData. Each call also throws if the first
            // or last name was never set.
            val birthDate = userPersonalDataForm.build().birthDate
            val firstName = userPersonalDataForm.build().firstName
            val lastName = userPersonalDataForm.build().lastName
            val gender = userPersonalDataForm.build().gender
            val personalInformation = PersonalInformation(gender, firstName, lastName, birthDate)

            viewModelScope.launch {
                val result = updateUserInfo.run(personalInformation)
                // In Arrow's Either, Right signals success and Left carries the failure value,
                // which is forwarded into the Error state.
                if (result is Right) {
                    _personalDataState.update { ChangePersonalDataState.Success }
                }
                if (result is Left) {
                    _personalDataState.update { ChangePersonalDataState.Error(result.value) }
                }
            }
        }
    }
}
