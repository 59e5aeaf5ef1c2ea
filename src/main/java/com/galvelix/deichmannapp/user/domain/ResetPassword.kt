/*
 * Asks the connector to reset the password for the given string and hides any connector failure
 * behind a single ResetPasswordFailure.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.user.domain.model.UserFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector

class ResetPassword(
    private val userConnector: UserConnector,
) : Interactor<String, Unit> {

    override suspend fun run(params: String): Either<Failure, Unit> {
        // Every Left is replaced, so the original failure and its throwable are dropped here.
        return when (
            val result = userConnector.resetPassword(params)
        ) {
            is Right -> Right(result.value)
            is Left -> Left(UserFailure.ResetPasswordFailure)
        }
    }
}
