package com.galvelix.library.scayle.internal.charybdis.interceptors

import com.galvelix.library.scayle.internal.charybdis.GatewayProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Injects the authorization secret into matched requests.
 *
 * @property provider The gateway provider to retrieve the auth secret from.
 */
internal class CharybdisAuthInterceptor(private val provider: GatewayProvider) : Interceptor {

    /**
     * Basic auth is only sent to paths containing "/auth/".
     */
    private fun isAuthRequired(path: String) = path.contains(other = "/auth/")

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once per request, so it stays empty until configure runs.
        val authSecret = provider.authSecret
        val requestBuilder = chain.request().newBuilder().apply {
            if (isAuthRequired(chain.request().url.encodedPath)) {
                addHeader("Authorization", "Basic $authSecret")
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
