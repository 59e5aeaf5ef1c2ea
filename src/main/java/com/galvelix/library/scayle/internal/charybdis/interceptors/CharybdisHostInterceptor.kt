package com.galvelix.library.scayle.internal.charybdis.interceptors

import com.galvelix.library.scayle.internal.charybdis.GatewayProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Replaces the host part of a placeholder with the correct url.
 *
 * @property provider The gateway provider to retrieve the correct host from.
 */
internal class CharybdisHostInterceptor(private val provider: GatewayProvider) : Interceptor {

    /**
     * Requests are built against a placeholder host. The real base URL, including its version
     * path, is swapped in per request, so reconfiguring takes effect without rebuilding the
     * client.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        provider.baseUrl.let { baseUrl ->
            val newRequestUrl = chain.request().url.toString().replace("https://placeholder.com/", baseUrl)
            val updatedRequest = chain
                .request()
                .newBuilder()
                .url(newRequestUrl)
                .build()

            return chain.proceed(updatedRequest)
        }
    }
}
