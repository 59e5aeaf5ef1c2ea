/*
 * Resolves the app-services and push-token base URLs for an environment. PROD has its own hosts,
 * and MOCK reads overrides held as mutable state on this singleton. Every other environment falls
 * back to one shared non-production host.
 */
package com.galvelix.library.hybris.user.helpers

import com.galvelix.library.core.enums.Environment

internal object EnvironmentHelper {

    /**
     * Both overrides keep their initial values until setMockedURLs is called, so MOCK lookups rely
     * on that call happening first.
     */
    private var mockedBaseURL: String = ""
    private var mockedBaseURLForPushToken: String = ""

    fun getBaseURL(environment: Environment): String =
        when (environment) {
            Environment.PROD -> "https://occ-appservices.shop-one.example"
            Environment.MOCK -> mockedBaseURL
            else -> "http://occ-appservices.shop-two.example"
        }

    fun getBaseURLForPushToken(environment: Environment): String =
        when (environment) {
            Environment.PROD -> "https://occ-push-token.push-service.example"
            Environment.MOCK -> mockedBaseURLForPushToken
            else -> "https://t-occ-push-token.push-service.example"
        }

    /**
     * Sets both overrides at once. A later call replaces them for every caller in the process.
     */
    fun setMockedURLs(baseURL: String, baseURLForPushToken: String) {
        mockedBaseURL = baseURL
        mockedBaseURLForPushToken = baseURLForPushToken
    }
}
