/*
 * Renders each change-password state on the user password fragment, collecting the flow only while
 * the fragment's view lifecycle is at least minActiveState. Every state except Loading hides the
 * loading indicator.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangePasswordState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend inline fun CoroutineScope.observeChangePasswordState(fragment: UserPasswordFragment, flow: Flow<ChangePasswordState>, minActiveState: Lifecycle.State){
    // Using viewLifecycleOwner rather than the fragment's own lifecycle stops collection with the
    // view, so no view is touched after it is destroyed.
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect {
        when (it) {
            ChangePasswordState.Initial -> {
                fragment.showLoading(false)
            }

            ChangePasswordState.Success -> {
                fragment.showLoading(false)
                fragment.resetFields()
                fragment.closeAndShowSuccessSnackbar()
            }

            is ChangePasswordState.Error -> {
                fragment.showLoading(false)
                fragment.focusField()
                // The returned snackbar is stored back on the fragment, so the next error passes
                // it in as the previous one; retry calls changePassword again.
                fragment.snackbar = fragment.binding.root.showErrorSnackbar(
                    fragment.snackbar,
                    it.failure,
                    retryAction = fragment.viewModel::changePassword
                )
            }

            ChangePasswordState.Loading -> {
                fragment.showLoading(true)
            }
        }
    }
}
