package com.galvelix.deichmannapp.loyalty.presentation.model

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Progress of upgrading the account to a loyalty membership after the terms are accepted.
 */
sealed class UpgradeLoyaltyState {
    object Loading : UpgradeLoyaltyState()
    object Success : UpgradeLoyaltyState()
    /**
     * Holds the failure of the upgrade; Loading and Success carry no data.
     */
    data class Error(val failure: Failure) : UpgradeLoyaltyState()
}
