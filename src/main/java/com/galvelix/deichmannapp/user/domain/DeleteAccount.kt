/*
 * Deletes the user account by calling UserConnector.deleteAccount, passing a Left Failure through
 * unchanged and replacing whatever a successful call returns with Unit.
 */
package com.galvelix.deichmannapp.user.domain

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector

class DeleteAccount(
    private val userConnector: UserConnector,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> = userConnector.deleteAccount().map { }
}
