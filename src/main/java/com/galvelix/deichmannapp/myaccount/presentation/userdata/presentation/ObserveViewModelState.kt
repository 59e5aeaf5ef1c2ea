/*
 * Collects change-email states only while the fragment's view lifecycle is at least
 * minActiveState, and passes each state to a ViewModelStateCollector for the e-mail fragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangeEmailState
import kotlinx.coroutines.flow.Flow

suspend fun Flow<ChangeEmailState>.observeViewModelState(
    fragment: BaseFragment,
    minActiveState: Lifecycle.State,
    userEmailAddressFragment: UserEmailAddressFragment
) {
    // Upstream collection is cancelled when the view drops below minActiveState and restarted when
    // it reaches that state again.
    flowWithLifecycle(
        lifecycle = fragment.viewLifecycleOwner.lifecycle,
        minActiveState = minActiveState
    )
    .collect(
        ViewModelStateCollector(userEmailAddressFragment)
    )
}
