/*
 * Rewrites each app service request from the placeholder host to the host for the provider's
 * current environment, which is read on every request. In production the galvelix.appservice.url
 * system property overrides the default host when it is set. Every other environment uses the
 * staging host.
 */
package com.galvelix.library.scayle.internal.appServiceInt.interceptors

import com.galvelix.library.core.enums.Environment
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider

import okhttp3.Interceptor
import okhttp3.Response

internal class AppServiceIntHostInterceptor(
    private val provider: GatewayProvider
) : Interceptor {
    private fun getBaseUrl(environment: Environment): String {
        return when (environment) {
            Environment.PROD -> System.getProperty("galvelix.appservice.url") ?: "https://service-production.example/"
            else -> "https://service-staging.example/"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val baseUrl = getBaseUrl(provider.environment)
        if (baseUrl.isNotBlank()) {
            val originalRequest = chain.request()
            val url = originalRequest.url.toString()
            val updatedUrl = url.replace("https://placeholder.com/", baseUrl)

            val updatedRequest = originalRequest.newBuilder()
                .url(updatedUrl)
                .build()
            return chain.proceed(updatedRequest)
        } else {
            return chain.proceed(chain.request())
        }
    }
}
