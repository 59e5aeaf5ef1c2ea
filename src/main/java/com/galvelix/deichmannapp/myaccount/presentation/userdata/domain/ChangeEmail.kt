/*
 * Use case that asks the user connector to change the account email to the given string and
 * converts the connector's Either into the Interactor's Either<Failure, Unit>.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.user.domain.model.UserFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector

class ChangeEmail(private val userConnector: UserConnector) : Interactor<String, Unit> {

    /**
     * The when over Right and Left is exhaustive, and a success is rewrapped as a new Right
     * holding the connector's value.
     */
    override suspend fun run(params: String): Either<Failure, Unit> =
        when (val result = userConnector.changeEmail(params)) {
            is Right -> Right(result.value)
            // Every connector failure is reported as a ResetPasswordFailure
            is Left -> Left(UserFailure.ResetPasswordFailure)
        }
}
