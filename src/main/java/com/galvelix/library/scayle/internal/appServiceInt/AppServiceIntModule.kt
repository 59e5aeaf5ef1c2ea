package com.galvelix.library.scayle.internal.appServiceInt

import com.galvelix.library.scayle.internal.appServiceInt.interceptors.AppServiceIntHostInterceptor
import com.galvelix.library.scayle.internal.charybdis.GatewayProvider
import com.galvelix.library.scayle.internal.di.AppType
import com.galvelix.library.scayle.internal.di.AppVersion
import com.galvelix.library.scayle.internal.http.UserAgentInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

internal class AppServiceIntModule {
    /**
     * We need to provide [OkHttpClient] as [Retrofit] uses it to make the network calls
     */
    fun provideOkHttpClientBuilder(
        okHttpClient: OkHttpClient,
        provider: GatewayProvider,
        @AppVersion appVersion: String,
        @AppType appType: String
    ): OkHttpClient.Builder {
        // Interceptors run in the order added: user agent, then host rewrite, then logging, so the
        // log shows the final URL.
        return okHttpClient
            .newBuilder()
            .addInterceptor(
                UserAgentInterceptor(
                    provider,
                    appType,
                    appVersion
                )
            )
            .addInterceptor(
                AppServiceIntHostInterceptor(provider = provider)
            )
            .addInterceptor(
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
            )
    }

    /**
     * Provides the [AppServiceINTAPI] built with the given [Retrofit.Builder]
     */
    fun provideCharybdisApi(retrofitBuilder: Retrofit.Builder, httpBuilder: OkHttpClient.Builder): AppServiceINTAPI {
        // All four timeouts are 30 seconds; callTimeout caps the whole call including redirects
        // and retries.
        return retrofitBuilder
            .client(httpBuilder.readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .build())
            .baseUrl("https://placeholder.com/")
            .build().create(AppServiceINTAPI::class.java)
    }
}
