/*
 * Logs the user out through the connector, clears local user data unless the caller asks to keep
 * wishlist and cart, and marks the user as logged out in crash tracking whatever the outcome. The
 * connector result passes through two side-effect steps, then maps to Unit on success or is
 * returned unchanged on failure.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import timber.log.Timber
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector

class LogoutUser(
    private val userConnector: UserConnector,
    private val clearUserData: ClearUserData,
    private val crashTracking: CrashTracking,
) : Interactor<LogoutUser.Params?, Unit> {

    override suspend fun run(params: Params?): Either<Failure, Unit> {
        // The connector gets the inverse of keepWishlistAndCart, and null params counts as false,
        // so null params passes true.
        return userConnector.logoutUser(!(params?.keepWishlistAndCart ?: false))
            .also { executionResult ->
                if (executionResult is Right) {
                    // The same null rule applies here: null params or keepWishlistAndCart = false
                    // clears the data.
                    if (params == null || !params.keepWishlistAndCart) {
                        clearUserData.run(Unit)
                    }
                    crashTracking.setUserCustomKey(CustomKey.IsLoggedIn.value to "false")
                }
                // The key is set to "false" on failure too, so crash reports show the user as
                // logged out even when the server logout failed.
                if (executionResult is Left) {
                    crashTracking.setUserCustomKey(CustomKey.IsLoggedIn.value to "false")
                }
            }
            .also { executionResult ->
                // Log the failure and report it as a non-fatal error
                if (executionResult is Left) {
                    val failure = executionResult.value
                    val message = buildString {
                        appendLine("Failure on logoutUser")
                        append("Failure: $failure")
                    }
                    // The same message and throwable go to Timber and to crash tracking as a
                    // non-fatal error.
                    Timber.e(failure.throwable, message)
                    crashTracking.sendNonFatalError(FailureTrackingException(message, failure.throwable))
                }
            }
            .let { executionResult ->
                when (executionResult) {
                    is Right -> Right(Unit)
                    is Left -> executionResult
                }
            }
    }

    /**
     * The default of false makes a bare Params() behave like null params.
     */
    data class Params(val keepWishlistAndCart: Boolean = false)
}
