/*
 * Forwards the boolean to the connector's loyalty upgrade and returns the connector's result
 * unchanged.
 */
package com.galvelix.deichmannapp.user.domain

import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector

class UpgradeUser(
	private val userConnector: UserConnector,
) : Interactor<Boolean, Unit> {
	override suspend fun run(params: Boolean) = userConnector.upgradeUserToLoyalty(params)
}
