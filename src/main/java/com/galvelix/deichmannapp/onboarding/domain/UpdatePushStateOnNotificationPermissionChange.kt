/*
 * Syncs the device's push state to Emarsys, then to the user backend. run reads the enabled flag
 * and the token once and updates Emarsys first. If that step fails, run returns its failure and
 * the user connector is never called.
 */
package com.galvelix.deichmannapp.onboarding.domain

import arrow.core.Either
import com.galvelix.deichmannapp.core.push.GalvelixPushStateProvider
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.emarsys.Emarsys

class UpdatePushStateOnNotificationPermissionChange(
    private val pushStateProvider: GalvelixPushStateProvider,
    private val userConnector: UserConnector
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        val isPushEnabled = pushStateProvider.isPushEnabled()
        val pushToken = pushStateProvider.getPushToken()

        val emarsysPushUpdateResult = updateEmarsysPushState(isPushEnabled, pushToken)

        return when (emarsysPushUpdateResult) {
            is Either.Right -> updateUserConnectorPushState(pushToken)
            is Either.Left -> emarsysPushUpdateResult
        }
    }

    private fun updateEmarsysPushState(isPushEnabled: Boolean, token: String?): Either<Failure, Unit> {
        val result: Either<Throwable, Unit> = try {
            // A token is registered only when push is enabled and a token exists; a disabled state
            // or a null token clears the Emarsys token instead.
            if (isPushEnabled && token != null) {
                Emarsys.push.setPushToken(token)
            } else {
                Emarsys.push.clearPushToken()
            }
            Either.Right(Unit)
        } catch (e: Throwable) {
            Either.Left(e)
        }
        return when (result) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(
                Failure.Unhandled(result.value)
            )
        }
    }

    private suspend fun updateUserConnectorPushState(token: String?): Either<Failure, Unit> {
        // With no token there is nothing to send, so this step succeeds even right after the
        // Emarsys token was cleared.
        if (token == null) {
            return Either.Right(Unit)
        }
        return when (val result = userConnector.sendPushToken(token)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> result
        }
    }
}
