package com.galvelix.sdk.internal.gateways.bitaCloud.interceptors

import com.galvelix.sdk.internal.utils.SDKPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token; a request that already names its Authorization (the token
 * request itself) keeps it.
 */
internal class BitaCloudAuthorizationInterceptor(private val preferences: SDKPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A header the caller set wins, so the token request keeps its own credentials.
        if (request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "${preferences.bitaCloudAccessTokenType} ${preferences.bitaCloudAccessToken}")
                .build()
        )
    }
}
