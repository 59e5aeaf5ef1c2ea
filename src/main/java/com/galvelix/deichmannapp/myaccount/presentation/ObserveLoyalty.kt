/*
 * Collects loyalty states only while baseFragment's view lifecycle is at least minActiveState,
 * passing each state to a LoyaltyStateCollector built for the given fragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.myaccount.presentation.loyalty.model.LoyaltyState

internal suspend fun observeLoyalty(
    flow: Flow<LoyaltyState>,
    baseFragment: BaseFragment,
    minActiveState: Lifecycle.State,
    fragment: MyAccountFragment,
) {
    // Suspends until the flow ends or the calling coroutine is cancelled, and pauses collection
    // whenever the view drops below minActiveState.
    flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(LoyaltyStateCollector(fragment))
}
