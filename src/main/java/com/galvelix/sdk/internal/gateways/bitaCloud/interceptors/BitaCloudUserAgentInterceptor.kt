package com.galvelix.sdk.internal.gateways.bitaCloud.interceptors

import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.utils.SDKPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app, its version and the client it runs for, e.g. "CMA_DSE/5.1.0 (DUK)".
 */
internal class BitaCloudUserAgentInterceptor(
    private val preferences: SDKPreferences,
    private val appType: AppType,
    private val appVersion: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "${appType.name}/$appVersion (${preferences.acronym.name})")
                .build()
        )
}
