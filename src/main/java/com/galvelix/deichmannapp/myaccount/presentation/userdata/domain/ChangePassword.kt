/*
 * Use case that sends two passwords to the user connector and returns the connector's Either as
 * is, so any connector failure reaches the caller unchanged.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.domain

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector

class ChangePassword(private val userConnector: UserConnector) : Interactor<ChangePassword.PasswordParams, Unit> {

    /**
     * The connector receives password first and newPassword second, in the same order as the
     * fields of PasswordParams.
     */
    override suspend fun run(params: PasswordParams): Either<Failure, Unit> =
        userConnector.changePassword(
            params.password,
            params.newPassword
        )

    data class PasswordParams(
        val password: String,
        val newPassword: String
    )
}
