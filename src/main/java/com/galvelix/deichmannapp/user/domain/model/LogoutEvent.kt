package com.galvelix.deichmannapp.user.domain.model

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * The result of logging out that is delivered to the domain layer.
 */
sealed class LogoutEvent {

    /**
     * The event was handled successfully.
     */
    object Success : LogoutEvent()

    /**
     * Something went wrong regarding the event.
     */
    data class Error(val failure: Failure) : LogoutEvent()
}
