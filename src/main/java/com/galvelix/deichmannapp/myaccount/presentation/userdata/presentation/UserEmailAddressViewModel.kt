/*
 * Drives an email change. changeEmail first validates the form. Only on valid input does it set
 * Loading and start a coroutine that calls ChangeEmail.run with the new address. The coroutine
 * then turns the result into Success or Error on _emailState, which the UI reads through
 * emailState.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.ChangeEmail
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.EmailForm
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangeEmailState

class UserEmailAddressViewModel(
    private val changeEmail: ChangeEmail,
    appConfiguration: AppConfiguration,
) : BaseViewModel() {
    private val _emailState: MutableStateFlow<ChangeEmailState> = MutableStateFlow(ChangeEmailState.Initial)
    val emailState: StateFlow<ChangeEmailState> = _emailState

    /**
     * The regex is read from the configuration once, when the view model is created.
     */
    val emailForm = EmailForm(appConfiguration.registrationValidatorConfiguration.emailRegex)

    fun changeEmail() {
        // This must run before emailErrors is read. requireNotNull throws IllegalArgumentException
        // if that value is still null.
        emailForm.validate()

        // only proceed if the email address is valid
        requireNotNull(emailForm.emailErrors.value).run {
            // If there is any error, the state stays as it was and no request starts.
            if (noErrors) {
                _emailState.update { ChangeEmailState.Loading }
                val data = emailForm.build()

                // Each valid call launches its own request, even while an earlier one is still
                // Loading.
                viewModelScope.launch {
                    changeEmail.run(data.newEmail!!).fold(
                        ifRight = {
                            _emailState.update { ChangeEmailState.Success }
                        },
                        ifLeft = { emailError ->
                            _emailState.update {
                                ChangeEmailState.Error(
                                    failure = emailError
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
