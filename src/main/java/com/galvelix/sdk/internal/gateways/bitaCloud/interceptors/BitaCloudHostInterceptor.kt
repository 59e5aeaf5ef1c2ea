package com.galvelix.sdk.internal.gateways.bitaCloud.interceptors

import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retrofit is built with a placeholder host; each call is sent to the configured base URL instead,
 * keeping its path and query.
 */
internal class BitaCloudHostInterceptor(private val provider: BitaCloudProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The base URL is read on every call, so changing it redirects the next request. toHttpUrl
        // throws IllegalArgumentException on a malformed URL.
        val base = provider.getBaseUrl().toHttpUrl()
        // Only scheme, host and port are taken from the base URL; any path in it is not added to
        // the request's path.
        val url = chain.request().url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
