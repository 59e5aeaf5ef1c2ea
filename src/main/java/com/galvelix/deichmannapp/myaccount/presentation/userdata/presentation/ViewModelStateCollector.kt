/*
 * Maps each change-email state to UI calls on the e-mail fragment. Loading shows the indicator and
 * every other state hides it; then success closes the screen with a snackbar, and error passes its
 * failure on.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangeEmailState
import kotlinx.coroutines.flow.FlowCollector

class ViewModelStateCollector<T>(private val fragment: UserEmailAddressFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires every emitted value to be a ChangeEmailState; any other value throws
        // ClassCastException.
        when (val state = value as ChangeEmailState) {
            is ChangeEmailState.Initial -> fragment.showLoading(isVisible = false)
            is ChangeEmailState.Loading -> fragment.showLoading(isVisible = true)
            is ChangeEmailState.Success -> {
                fragment.showLoading(isVisible = false)
                fragment.closeAndShowSuccessSnackbar()
            }
            is ChangeEmailState.Error -> {
                fragment.showLoading(isVisible = false)
                fragment.handleEmailError(state.failure)
            }
        }
    }
}
