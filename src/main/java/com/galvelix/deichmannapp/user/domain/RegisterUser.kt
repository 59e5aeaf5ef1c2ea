/*
 * Registers a user through the connector and, when the resulting state is logged in with a known
 * user id, tracks a registration event. It then merges the cart and returns the original auth
 * state. A failure from either registration or the merge is reported as a non-fatal error, unless
 * the failure says an account with that email already exists.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import arrow.core.flatMap
import com.galvelix.deichmannapp.cart.domain.MergeCart
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.model.RegistrationFailure
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Registration

class RegisterUser(
    private val userConnector: UserConnector,
    private val mergeCart: MergeCart,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
) : Interactor<Registration, AuthState> {

    override suspend fun run(params: Registration): Either<Failure, AuthState> {
        return userConnector.registerUser(params)
            .flatMap { authState ->
                if (authState is AuthState.LoggedIn) {
                    // No registration event is sent when userId is null.
                    authState.userId?.let { userId ->
                        tracking.trackEvent(
                            TrackingEvent.Registration(
                                userId,
                            ),
                        )
                    }
                }

                // The merge runs after tracking. A merge failure turns the whole result into Left
                // even though registerUser succeeded.
                mergeCart.run()
                    .flatMap {
                        Right(authState)
                    }
            }
            .also { result ->
                if (result is Left) {
                    val failure = result.value
                    // An existing-email failure is not reported, but it is still returned as Left
                    // to the caller.
                    if (failure !is RegistrationFailure.AccountWithEmailExists) {
                        crashTracking.sendNonFatalError(FailureTrackingException("RegisterUser failed with ${failure.throwable}", failure.throwable))
                    }
                }
            }
    }
}
