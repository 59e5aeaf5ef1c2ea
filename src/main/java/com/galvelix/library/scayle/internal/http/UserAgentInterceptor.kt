/*
 * OkHttp interceptor that adds a User-Agent to every request, built from app type, version and the
 * gateway provider's concept and uppercased acronym name.
 */
package com.galvelix.library.scayle.internal.http

import com.galvelix.library.scayle.internal.charybdis.GatewayProvider

import okhttp3.Interceptor
import okhttp3.Response

internal class UserAgentInterceptor(
	private val provider: GatewayProvider,
	private val appType: String,
	private val appVersion: String
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val concept = provider.concept
		val acronym = provider.acronym.name.uppercase()
		val request = chain.request().newBuilder().apply {
			// For example, type shop, version 2.1 and acronym de give App/shop/AN (concept/DE)
			// v2.1.
			addHeader("User-Agent", "App/$appType/AN ($concept/$acronym) v$appVersion")
		}.build()
		return chain.proceed(request)
	}
}
