/*
 * Applies each emitted loyalty state to the account screen. It first hides the login button
 * container, then passes the state to the fragment to fill the loyalty card.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import com.galvelix.deichmannapp.myaccount.presentation.loyalty.model.LoyaltyState

internal class LoyaltyStateCollector<T>(private val fragment: MyAccountFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as LoyaltyState
        fragment.binding.myAccountLoginButtonContainer.isVisible = false
        fragment.setLoyaltyCardData(state)
    }
}
