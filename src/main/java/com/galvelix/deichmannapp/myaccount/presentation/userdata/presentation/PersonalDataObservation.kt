/*
 * Feeds personal-data states to a PersonalDataStateCollector, which updates the fragment, but only
 * while its view lifecycle is at least minActiveState.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangePersonalDataState
import kotlinx.coroutines.flow.Flow

internal suspend fun BaseFragment.observePersonalDataState(
    state: Flow<ChangePersonalDataState>,
    minActiveState: Lifecycle.State,
    fragment: UserPersonalDataFragment
) {
    // Collection stops when the lifecycle falls below minActiveState and restarts when it returns,
    // and this call suspends until the flow completes or is cancelled.
    state.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect(
        PersonalDataStateCollector(fragment)
    )
}
