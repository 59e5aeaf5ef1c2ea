package com.galvelix.deichmannapp.loyalty.presentation.model

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Progress of the logout started from the loyalty terms screen.
 */
sealed class LogoutState {
    object Loading : LogoutState()
    object Success : LogoutState()
    /**
     * Holds the failure of the logout attempt; Loading and Success carry nothing.
     */
    data class Error(val failure: Failure) : LogoutState()
}
