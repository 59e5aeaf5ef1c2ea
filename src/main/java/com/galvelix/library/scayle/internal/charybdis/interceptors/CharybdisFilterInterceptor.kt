package com.galvelix.library.scayle.internal.charybdis.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reinsert filter values excluded from encoding in query parameters.
 */
// TODO: Reevaluate if this can be replaced with a custom intermediate layer or other mechanism.
internal class CharybdisFilterInterceptor : Interceptor {

    /**
     * Rewrites the full URL, so every encoded '&' and '=' anywhere in it becomes a literal
     * separator again.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            chain.request().url.toString()
                .replace("%26", "&")
                .replace("%3D", "=")
                .also { url(it) }
        }

        return chain.proceed(requestBuilder.build())
    }
}
