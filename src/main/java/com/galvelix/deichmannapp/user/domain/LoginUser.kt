/*
 * Logs a user in through the user connector and runs follow-up work, returning the connector's
 * result unchanged. A failed login is sent to crash tracking unless it is an input error. A
 * logged-in state with a user id fires a login tracking event and flags crash reports as logged
 * in. For users who are not blocked, wishlist sync and cart merge then run concurrently, and their
 * errors are only logged, so they do not turn a successful login into a failure.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either
import timber.log.Timber
import com.galvelix.deichmannapp.cart.domain.MergeCart
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.model.LoginFailure
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.AuthState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Checks users credentials and returns the AuthState representing a logged in user.
 */
class LoginUser(
    private val userConnector: UserConnector,
    val mergeCart: MergeCart,
    val syncWishlist: SyncWishlist,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
) : Interactor<LoginUser.Params, AuthState> {

    /**
     * Executes the use case.
     * @param params a parameter wrapper class for this use case.
     * @return the AuthState delivered by the login, or the failure of the login.
     *         Failures other than LoginFailure.ErroneousInput are reported as non-fatal errors.
     */
    override suspend fun run(params: Params): Either<Failure, AuthState> {
        // onLeft and onRight only run side effects and hand back the same Either, so the caller
        // gets exactly what loginUser returned.
        return userConnector.loginUser(params.email, params.password)
            .onLeft { failure ->
                if (failure !is LoginFailure.ErroneousInput) {
                    // When the failure has no throwable, the message ends in "null" and the
                    // exception has no cause.
                    FailureTrackingException(
                        message = "User login failed: ${failure.throwable?.message}",
                        cause = failure.throwable
                    ).let { crashTracking.sendNonFatalError(it) }
                }
            }
            .onRight { state ->
                if (state is AuthState.LoggedIn) {
                    // A logged-in state without a user id skips the event and the custom key, but
                    // sync still runs.
                    state.userId?.let { userId ->
                        tracking.trackEvent(TrackingEvent.Login(userId = userId))

                        crashTracking.setUserCustomKey(CustomKey.IsLoggedIn.value to "true")
                    }

                    // Cart and wishlist are synchronized in parallel for users that are not blocked
                    if (!state.userBlocked) {
                        val throwables = mutableListOf<Throwable>()

                        // coroutineScope suspends until both jobs finish, so run returns only
                        // after sync and merge complete.
                        coroutineScope {
                            // runCatching keeps one job's exception from cancelling the other job
                            // or the scope.
                            val wishlistResult = async { runCatching { syncWishlist.run(Unit) } }
                            val cartResult = async { runCatching { mergeCart.run(Unit) } }

                            wishlistResult.await().onFailure { e -> throwables.add(e) }
                            cartResult.await().onFailure { e -> throwables.add(e) }
                        }

                        // Collected errors go only to the debug log, never to the caller.
                        if (throwables.isNotEmpty()) {
                            throwables.forEach { error ->
                                Timber.d(error.message)
                            }
                        }
                    }
                }
            }
    }

    data class Params(val email: String, val password: String)
}
