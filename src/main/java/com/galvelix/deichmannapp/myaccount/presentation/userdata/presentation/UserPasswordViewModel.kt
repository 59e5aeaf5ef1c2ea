/*
 * Drives the change-password screen. It builds a PasswordForm from the app's registration
 * validation settings, validates the form on request, and runs the ChangePassword use case in
 * viewModelScope. Progress is published through passwordState, which starts as Initial, moves to
 * Loading once validation passes, and then becomes Success or Error depending on the use case
 * result.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.myaccount.presentation.userdata.domain.ChangePassword
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.PasswordForm
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangePasswordState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import arrow.core.Either.Left
import arrow.core.Either.Right

class UserPasswordViewModel(
    private val changePassword: ChangePassword,
    appConfiguration: AppConfiguration,
) : BaseViewModel() {

    /**
     * Only this class writes to this mutable backing flow, while observers receive the read-only
     * StateFlow view.
     */
    private val _passwordState = MutableStateFlow<ChangePasswordState>(ChangePasswordState.Initial)
    val passwordState: StateFlow<ChangePasswordState> = _passwordState

    val passwordForm = PasswordForm(
        passwordRegex = appConfiguration.registrationValidatorConfiguration.passwordRegex,
        passwordMinChars = appConfiguration.registrationValidatorConfiguration.passwordMinChars,
    )

    fun changePassword() {
        passwordForm.validate()

        // requireNotNull throws if passwordErrors is still null after validate(). When there are
        // errors, nothing is launched and the state keeps its previous value.
        if (requireNotNull(passwordForm.passwordErrors.value).noErrors) {
            _passwordState.update { ChangePasswordState.Loading }
            val password = passwordForm.build()
            val params = ChangePassword.PasswordParams(
                password = password.password,
                newPassword = password.newPassword,
            )
            viewModelScope.launch {
                // A Right result maps to Success, and a Left result carries its failure value into
                // Error.
                when (val result = changePassword.run(params)) {
                    is Right -> _passwordState.update { ChangePasswordState.Success }
                    is Left -> _passwordState.update { ChangePasswordState.Error(result.value) }
                }
            }
        }
    }
}
