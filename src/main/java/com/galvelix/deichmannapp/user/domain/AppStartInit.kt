/*
 * Runs the app-start step: syncs the Emarsys push token, waits on the SDK configurator, then calls
 * UserConnector.onStart and returns its result. Any exception thrown during push sync is caught
 * and dropped, so it cannot stop the start. An onStart failure goes to crash tracking as a
 * non-fatal error and is then returned as the same Left.
 */
package com.galvelix.deichmannapp.user.domain

import com.emarsys.Emarsys

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator
import com.galvelix.deichmannapp.core.domain.awaitConfiguredOrNull
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import com.galvelix.occ.bridge.android.user.service.UserConnector

class AppStartInit(
    private val userConnector: UserConnector,
    private val pushStateProvider: PushStateProvider,
    private val appPreferences: AppPreferences,
    private val appStartGalvelixSDKConfigurator: AppStartGalvelixSDKConfigurator,
    private val crashTracking: CrashTracking,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // Errors while syncing the push token must not block the app start
        runCatching {
            // The token is read before the enabled check, so a throw from either provider call is
            // absorbed by runCatching.
            val pushToken = pushStateProvider.getPushToken()
            if (pushStateProvider.isPushEnabled() && pushToken != null) {
                Emarsys.push.setPushToken(pushToken)
            } else if (appPreferences.countrySetupCompleted.get()) {
                Emarsys.push.clearPushToken()
            }
        }
        // The returned value is not checked, so onStart runs whether or not this yields null.
        appStartGalvelixSDKConfigurator.awaitConfiguredOrNull()
        return when (val result = userConnector.onStart()) {
            is Right -> Right(result.value)
            is Left -> {
                val failure = result.value
                // Builds two lines, for example "UserConnector: galvelixSDK.onStart() failed with
                // X" followed by "Failure: X".
                val message = buildString {
                    "UserConnector: galvelixSDK.onStart() failed with $failure"
                        .ifBlank { null }
                        ?.let { appendLine(it) }
                    append("Failure: $failure")
                }
                crashTracking.sendNonFatalError(
                    FailureTrackingException(
                        message,
                        failure.throwable
                    )
                )
                // Reporting does not swallow the error; callers still get the original failure.
                Left(failure)
            }
        }
    }
}
