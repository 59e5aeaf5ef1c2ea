/*
 * Use case that passes a PersonalInformation object straight to the user connector's update call
 * and returns its Either result unchanged, adding no validation or failure mapping of its own.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.domain

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.PersonalInformation

class UpdateUserInfo(private val userConnector: UserConnector) : Interactor<PersonalInformation, Unit> {

    override suspend fun run(params: PersonalInformation): Either<Failure, Unit> =
        userConnector.updateUserInformation(params)
}
