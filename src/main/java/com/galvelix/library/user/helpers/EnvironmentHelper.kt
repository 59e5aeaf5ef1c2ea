package com.galvelix.library.user.helpers

import com.galvelix.library.common.enums.Environment

object EnvironmentHelper {

    /**
     * Both mock URLs default to empty until setMockedURLs is called, so MOCK requests before that
     * have no host.
     */
    private var mockedBaseURL: String = ""
    private var mockedBaseURLForPushToken: String = ""

    /**
     * Returns the BaseURL according to the given environment.
     *
     * @param environment The environment.
     * @return BaseURL according to enter environment.
     */
    fun getBaseURL(environment: Environment) = when (environment) {
        // Every environment other than PROD and MOCK falls through to the outlet host over plain
        // http.
        Environment.PROD -> "https://occ-appservices.shop.example"
        Environment.MOCK -> mockedBaseURL
        else -> "http://occ-appservices.outlet.example"
    }

    /**
     * Returns the BaseURLForPushToken according to the given environment.
     *
     * @param environment The environment.
     * @return BaseURLForPushToken according to enter environment.
     */
    fun getBaseURLForPushToken(environment: Environment) = when (environment) {
        Environment.PROD -> "https://occ-push-token.service.example"
        // Push tokens use a separate host from the app services base URL.
        Environment.MOCK -> mockedBaseURLForPushToken
        else -> "https://t-occ-push-token.service.example"
    }

    /**
     * Sets custom base URLs used by the mock environment.
     *
     * @param baseURL Base URL for app services.
     * @param baseURLForPushToken Base URL for push token requests.
     */
    fun setMockedURLs(baseURL: String, baseURLForPushToken: String) {
        // Not synchronized; set the mock URLs before any request reads them.
        this.mockedBaseURL = baseURL
        this.mockedBaseURLForPushToken = baseURLForPushToken
    }
}
