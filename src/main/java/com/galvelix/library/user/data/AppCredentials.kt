package com.galvelix.library.user.data

import com.galvelix.library.user.helpers.ParameterHelper

/**
 * Helper class for app credentials.
 *
 * @param channel The configured channel acronym.
 * @param urid The urid.
 * @param murid The murid.
 * @param authCode The authCode.
 * @param accessToken The SCAYLE access token.
 * @param totpSecret The totpSecret.
 */
data class AppCredentials(val channel: String,
                          val urid: String,
                          val murid: String,
                          val authCode: String,
                          val accessToken: String,
                          val totpSecret: String) : ApiJSONObject() {

    /**
     * Factory for credentials built from an app init result.
     */
    companion object {

        /**
         * Converts the AppInitResult object into AppCredentials
         *
         * @param channel The channel acronym.
         * @param appInit AppInitResult object.
         * @return AppCredentials object.
         */
        fun fromAppInit(channel: String, appInit: AppInitResult): AppCredentials {
            // App init provides no murid or access token, so both start empty; null, blank or
            // "null"-containing values become empty strings via getNullSafeValue.
            return AppCredentials(channel, ParameterHelper.getNullSafeValue(appInit.urid), "", ParameterHelper.getNullSafeValue(appInit.authCode), "", ParameterHelper.getNullSafeValue(appInit.totpSecret))
        }
    }
}
