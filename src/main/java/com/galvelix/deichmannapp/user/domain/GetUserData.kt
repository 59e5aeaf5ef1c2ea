/*
 * Fetches a User from the connector as an Interactor; the Unit parameter is ignored because the
 * connector call takes no arguments.
 */
package com.galvelix.deichmannapp.user.domain

import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.User

class GetUserData(private val userConnector: UserConnector) : Interactor<Unit, User> {
    override suspend fun run(params: Unit) = userConnector.getUserData()
}
