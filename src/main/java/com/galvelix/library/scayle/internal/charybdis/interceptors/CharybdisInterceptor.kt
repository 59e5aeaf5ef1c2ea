package com.galvelix.library.scayle.internal.charybdis.interceptors

import com.galvelix.library.scayle.internal.charybdis.GatewayProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Injects the charybdis token into the http headers of requests.
 *
 * @property provider The gateway provider to retrieve the token from.
 */
internal class CharybdisInterceptor(private val provider: GatewayProvider) : Interceptor {

    /**
     * The token is regenerated for each request, so token expiry or a nav id change is picked up
     * immediately.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            addHeader(
                "x-charybdis",
                provider.charybdisToken
            )
        }

        return chain.proceed(requestBuilder.build())
    }
}
