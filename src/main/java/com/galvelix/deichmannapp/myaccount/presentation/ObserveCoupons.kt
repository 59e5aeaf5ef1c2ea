/*
 * Collects coupons states only while baseFragment's view lifecycle is at least minActiveState. It
 * sends each state to CouponsStateCollector, which updates the badge through fragment and binding.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models.CouponsState

internal suspend fun observeCoupons(
    flow: Flow<CouponsState>,
    baseFragment: BaseFragment,
    minActiveState: Lifecycle.State,
    fragment: MyAccountFragment,
    binding: MyAccountFragmentBinding,
) {
    // Suspends until the flow completes or the calling coroutine is cancelled, and restarts the
    // upstream flow each time the lifecycle climbs back to minActiveState.
    flow.flowWithLifecycle(baseFragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(CouponsStateCollector(fragment, binding))
}
