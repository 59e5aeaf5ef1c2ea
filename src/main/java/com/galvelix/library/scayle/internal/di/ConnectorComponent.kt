/*
 * Dagger component that assembles the connector from values bound through its builder: context,
 * debug flag, app type and version, HTTP client and an optional mock configuration.
 */
package com.galvelix.library.scayle.internal.di

import android.content.Context

import com.galvelix.library.scayle.internal.CharybdisImpl
import com.galvelix.library.scayle.models.ScayleMockConfig

import dagger.Component

import okhttp3.OkHttpClient

@Component
internal interface ConnectorComponent {

	val connector: CharybdisImpl

	@Component.Builder
	interface Builder {
		fun context(context: Context): Builder
		fun isDebug(@IsDebug isDebug: Boolean): Builder
		/**
		 * Both values are Strings, so the qualifiers let Dagger tell the two bindings apart.
		 */
		fun appType(@AppType appType: String): Builder
		fun appVersion(@AppVersion appVersion: String): Builder
		fun httpClient(httpClient: OkHttpClient): Builder
		fun mockConfig(@MockConfig mockConfig: ScayleMockConfig? = null): Builder

		fun build(): ConnectorComponent
	}
}
