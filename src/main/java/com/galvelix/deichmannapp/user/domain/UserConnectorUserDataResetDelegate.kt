/*
 * Responds to the connector's user data reset callback by running ClearUserData, which ties the
 * connector's reset to clearing local data.
 */
package com.galvelix.deichmannapp.user.domain

import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.service.UserConnector

class UserConnectorUserDataResetDelegate(
    private val clearUserData: ClearUserData,
) : UserConnector.OnUserDataResetListener {

    override suspend fun onUserDataReset() = clearUserData.run()
}
