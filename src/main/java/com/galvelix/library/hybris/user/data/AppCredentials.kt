/*
 * Holds the four credential strings of a session; the companion builds a first set from an
 * app-init result.
 */
package com.galvelix.library.hybris.user.data

import com.galvelix.library.hybris.user.helpers.ParameterHelper

data class AppCredentials(
    val urid: String,
    val murid: String,
    val authCode: String,
    val accessToken: String
) : ApiJSONObject() {

    companion object {

        /**
         * Only urid and authCode come from appInit, passed through getNullSafeValue; murid and
         * accessToken are set to empty strings.
         */
        fun fromAppInit(appInit: AppInitResult) = AppCredentials(
            ParameterHelper.getNullSafeValue(appInit.urid),
            "",
            ParameterHelper.getNullSafeValue(appInit.authCode),
            ""
        )
    }
}
