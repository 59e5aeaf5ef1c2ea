/*
 * Drives the reset-password screen by validating the email form, running the ResetPassword use
 * case in viewModelScope and reporting the outcome through LiveData. loading turns true while a
 * request runs and false on either result. success and failure are wrapped in OneTimeEvent.
 * dismiss dispatches ResetPasswordRoute.Dismiss through the RouteEmitter built from the injected
 * router.
 */
package com.galvelix.deichmannapp.user.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.user.domain.ResetPassword
import com.galvelix.deichmannapp.user.presentation.model.ResetPasswordForm
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val resetPassword: ResetPassword,
    appConfiguration: AppConfiguration,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _success: MutableLiveData<OneTimeEvent<Boolean>> = MutableLiveData()
    private val _failure: MutableLiveData<OneTimeEvent<Failure>> = MutableLiveData()

    /**
     * The form checks the email against the pattern taken from the registration validator
     * configuration.
     */
    val resetPasswordForm: ResetPasswordForm =
        ResetPasswordForm(appConfiguration.registrationValidatorConfiguration.emailRegex)

    val loading: LiveData<Boolean> = _loading
    val success: LiveData<OneTimeEvent<Boolean>> = _success
    val failure: LiveData<OneTimeEvent<Failure>> = _failure

    fun dismiss() = dispatchRoute(ResetPasswordRoute.Dismiss)

    fun resetPassword() {
        resetPasswordForm.validate()
        // A request starts only when validation left no email error; otherwise nothing is launched
        // and loading keeps its value.
        if (resetPasswordForm.emailError.value == null) {
            viewModelScope.launch {
                _loading.value = true
                // build() is called only after validation has passed, and loading is reset in both
                // branches so that it returns to false whichever way the call ends.
                resetPassword.run(resetPasswordForm.build()).onRight {
                    _loading.value = false
                    _success.value = OneTimeEvent(true)
                }.onLeft {
                    _loading.value = false
                    _failure.value = OneTimeEvent(it)
                }
            }
        }
    }
}
