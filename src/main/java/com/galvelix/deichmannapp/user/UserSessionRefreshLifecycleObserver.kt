/*
 * Refreshes the user session each time the app process comes to the foreground, acting as an
 * observer of the process lifecycle. onCreate raises a flag. Each onStart launches a coroutine
 * that runs app start init and sends any failure to crash tracking and the log. On success it
 * initialises the WeldeVex session once while the flag is set, then refreshes the cart, and syncs
 * the wishlist only if that refresh succeeded. The companion function starts the WeldeVex session
 * and tracks a login event for a logged-in user who has not been migrated yet.
 */
package com.galvelix.deichmannapp.user

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.Either.Companion.catch
import arrow.core.right
import timber.log.Timber
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.cart.domain.RefreshExistingCart
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.weldevex.WeldeVexTrackingProvider
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.user.domain.AppStartInit
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.AuthState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

/*
 * This is being run from the process lifecycle owner, which raises the CREATE and START events.
 */
class UserSessionRefreshLifecycleObserver constructor(
    private val appStartInit: AppStartInit,
    private val weldeVex: WeldeVexProvider,
    private val weldeVexTrackingProvider: WeldeVexTrackingProvider,
    private val loadCart: RefreshExistingCart,
    private val crashTracking: CrashTracking,
    private val appPreferences: AppPreferences,
    private val loginStatusHolder: LoginStatusHolder,
    private val syncWishlist: SyncWishlist
) : DefaultLifecycleObserver {

    companion object {
        suspend fun initWeldeVexSession(
            weldeVex: WeldeVexProvider,
            weldeVexTrackingProvider: WeldeVexTrackingProvider,
            loginStatusHolder: LoginStatusHolder,
            appPreferences: AppPreferences
        ): Either<Failure, Unit> {

            // If initSession fails, its Left is returned at once, so neither the login check nor
            // the migration flag is touched.
            var weldeVexResult = weldeVex.initSession()
            if (weldeVexResult is Left) return weldeVexResult

            // We send the login event if necessary to finish the migration to the hybrid api
            val logInState = withTimeoutOrNull(100.milliseconds) {
                // first suspends until a LoggedIn state is emitted. If none comes within 100 ms,
                // logInState is null and the check below falls through to Unit.right().
                loginStatusHolder.authStateFlow.first { it is AuthState.LoggedIn }
            }

            // Tracking happens only for a logged-in user whose migration preference is still
            // false. For example, a logged-out user gets Right(Unit) here, and the flag is still
            // set to true below.
            weldeVexResult = if (
                logInState is AuthState.LoggedIn &&
                !appPreferences.wasLoggedInUserMigratedToWeldeVexHybridApi.get()
            ) {
                catch { logInState.userId?.let { weldeVexTrackingProvider.trackEvent(TrackingEvent.Login(it)) }; Unit }.mapLeft {
                    Failure.Unhandled(RuntimeException("Error tracking Dynamic Yield login event.", it))
                }
            } else {
                Unit.right()
            }

            // The migration is marked as done whether tracking the login event succeeded or not
            if (weldeVexResult is Right) {
                // These writes are reached only after initSession succeeded, so a later call skips
                // the login event once any earlier attempt got this far.
                appPreferences.wasLoggedInUserMigratedToWeldeVexHybridApi.set(true)
            }
            if (weldeVexResult is Left) {
                appPreferences.wasLoggedInUserMigratedToWeldeVexHybridApi.set(true)
            }

            return weldeVexResult
        }
    }

    /**
     * Guards both callbacks so the observer only works when attached to ProcessLifecycleOwner; any
     * other owner throws IllegalStateException.
     */
    private fun checkIsProcessLifecycleOwner(owner: LifecycleOwner) {
        if (owner !is ProcessLifecycleOwner) throw IllegalStateException("LifecycleOwner must be ProcessLifecycleOwner!")
    }

    /**
     * Set in onCreate and cleared after the first WeldeVex init attempt, so the session is started
     * once per process rather than on every foregrounding.
     */
    private var weldeVexSessionInitNecessary = false
    private var previousInitJob: Job? = null

    /**
     * ProcessLifecycleOwner dispatches ON_CREATE once per process, so this arms the WeldeVex init
     * a single time.
     */
    override fun onCreate(owner: LifecycleOwner) {
        checkIsProcessLifecycleOwner(owner)
        weldeVexSessionInitNecessary = true
    }

    override fun onStart(owner: LifecycleOwner) {
        checkIsProcessLifecycleOwner(owner)

        // this may be called in quick succession
        // to avoid running multiple calls
        // we cancel the previous one if it is still running
        previousInitJob = owner.lifecycleScope.launch {
            // If the stored job is still active, it is cancelled and awaited before the new run
            // starts. This keeps two runs from overlapping.
            previousInitJob?.takeIf { it.isActive }?.let {
                it.cancelAndJoin()
                previousInitJob = null
            }

            appStartInit.run(Unit).onLeft {
                val message = "Failed to init/refresh user session: $it"
                crashTracking.sendNonFatalError(
                    FailureTrackingException(
                        buildString {
                            if (message.isNotBlank()) appendLine(message)
                            append("Failure: $it")
                        },
                        it.throwable
                    )
                )
                Timber.e("Failed to init/refresh user session: $it")
            }.onRight {
                // When appStartInit fails this branch is skipped and the flag stays true, so the
                // next onStart retries the WeldeVex init.
                if (weldeVexSessionInitNecessary) {
                    val weldeVexInitResult = initWeldeVexSession(
                        weldeVex,
                        weldeVexTrackingProvider,
                        loginStatusHolder,
                        appPreferences
                    )
                    if (weldeVexInitResult is Left) {
                        // The failure's throwable is kept as the cause, so crash tracking shows
                        // the original stack trace.
                        val weldeVexException = RuntimeException("Failed to initialise dynamic yield session: ${weldeVexInitResult.value}", weldeVexInitResult.value.throwable)
                        Timber.e(weldeVexException)
                        crashTracking.sendNonFatalError(weldeVexException)
                    }
                    // The flag is cleared even when WeldeVex init failed, so that failure is
                    // reported but not retried within this process.
                    weldeVexSessionInitNecessary = false
                }
                // The cart is refreshed on every successful start. The wishlist sync runs only
                // when this returns Right, and its own result is not checked.
                val loadCartResult = loadCart.run()
                if (loadCartResult is Right) {
                    syncWishlist.run()
                }
            }
        }
    }
}
