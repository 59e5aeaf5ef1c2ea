/*
 * Suspends the caller until the connector's start call reports back. The callback is given the
 * init-and-refresh error mapping, so every outcome, including HTTP errors, returns as an
 * Either<Failure, Unit>.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Initializes and refreshes authorization tokens of underlying Hybris SDK.
 */
internal suspend fun CoroutineScope.initAndRefreshTokenRequest(
    delegation: HybrisDelegation
): Either<Failure, Unit> {
    return suspendCancellableCoroutine { continuation ->
        delegation.connector
            .start(
                InitAndRefreshResultCallback(
                    continuation = continuation,
                    onError = InitAndRefreshErrorFunction(delegation.errorHandler)
                )
            )
    }
}
