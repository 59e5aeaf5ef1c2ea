package com.galvelix.library.scayle.internal.charybdis

import com.galvelix.library.scayle.internal.charybdis.interceptors.CharybdisAuthInterceptor
import com.galvelix.library.scayle.internal.charybdis.interceptors.CharybdisFilterInterceptor
import com.galvelix.library.scayle.internal.charybdis.interceptors.CharybdisHostInterceptor
import com.galvelix.library.scayle.internal.charybdis.interceptors.CharybdisInterceptor
import com.galvelix.library.scayle.internal.charybdis.models.GatewayConfig
import com.galvelix.library.scayle.internal.charybdis.models.MockGatewayConfig
import com.galvelix.library.scayle.internal.charybdis.models.productionGatewayConfigs
import com.galvelix.library.scayle.internal.di.AppType
import com.galvelix.library.scayle.internal.di.AppVersion
import com.galvelix.library.scayle.internal.di.IsDebug
import com.galvelix.library.scayle.internal.di.MockConfig
import com.galvelix.library.scayle.internal.http.UserAgentInterceptor
import com.galvelix.library.scayle.internal.utils.PLACEHOLDER_URL
import com.galvelix.library.scayle.internal.utils.TokenStore
import com.galvelix.library.scayle.models.ScayleMockConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * Builds the connector's HTTP stack: gateway configs, their finder and provider, the client and
 * the Retrofit API.
 */
internal class CharybdisModule {
    /**
     * The shops' gateways: the mock shop's when a mock config is given (its base URL is the
     * setting the connector reaches the shop API through), the production gateways otherwise.
     */
    fun provideGatewayConfigs(@MockConfig mockConfig: ScayleMockConfig?): List<GatewayConfig> =
        mockConfig?.let { listOf(MockGatewayConfig(it.acronym, it.baseUrlShopService)) } ?: productionGatewayConfigs()

    /**
     * The finder sees only what provideGatewayConfigs returned, so with a mock config no
     * production gateway can be found.
     */
    fun provideConfigFinder(gatewayConfigs: List<GatewayConfig>): GatewayConfigFinder =
        GatewayConfigFinderImpl(gatewayConfigs)

    fun provideUrlProvider(finder: GatewayConfigFinder, tokenStore: TokenStore): GatewayProvider =
        GatewayProviderImpl(finder, tokenStore)

    /**
     * Interceptors run in the order added: user agent, real host in place of the placeholder,
     * filter values, basic auth, charybdis token, then (debug only) logging of the final request.
     */
    fun provideOkHttpClientBuilder(
        okHttpClient: OkHttpClient,
        provider: GatewayProvider,
        @AppVersion appVersion: String,
        @AppType appType: String,
        @IsDebug isDebug: Boolean
    ): OkHttpClient.Builder = okHttpClient
        .newBuilder()
        .addInterceptor(UserAgentInterceptor(provider, appType, appVersion))
        .addInterceptor(CharybdisHostInterceptor(provider))
        .addInterceptor(CharybdisFilterInterceptor())
        .addInterceptor(CharybdisAuthInterceptor(provider))
        .addInterceptor(CharybdisInterceptor(provider))
        .apply {
            // Added last so it logs the request as the interceptors above left it, auth headers
            // included; BODY also logs request and response bodies.
            if (isDebug) addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }

    /**
     * Provides the [CharybdisAPI] built with the given [Retrofit.Builder] against the placeholder
     * host that [CharybdisHostInterceptor] replaces.
     */
    fun provideCharybdisApi(retrofitBuilder: Retrofit.Builder, httpBuilder: OkHttpClient.Builder): CharybdisAPI =
        retrofitBuilder
            .client(httpBuilder.readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .build())
            .baseUrl(PLACEHOLDER_URL)
            .build().create(CharybdisAPI::class.java)
}
