package com.galvelix.sdk.internal.delegator

import kotlinx.coroutines.flow.StateFlow
import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.configuration.Configuration

/**
 * The current delegation is null until a configure call on the same instance has succeeded.
 */
internal interface Delegator {

    /**
     * Returns results of type [Either] together with the current [Delegation]
     * to which all further API requests are conducted.
     */
    fun delegate(): Either<Failure, Delegation>

    /**
     * Returns a [StateFlow] for the latest updates of the current [Delegation]
     * used by all further API requests.
     */
    val delegateStateFlow: StateFlow<Delegation?>

    /**
     * Separate from Delegator so callers that only issue requests cannot reconfigure it.
     */
    interface Configurator {

        /**
         * Configures the [Delegator] with the current [Configuration] values
         * and returns the result of type [Either] of this operation.
         */
        suspend fun configure(configuration: Configuration): Either<Failure, Unit>
    }
}
