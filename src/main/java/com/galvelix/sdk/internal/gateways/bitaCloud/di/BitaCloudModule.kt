/*
 * Wires the BitaCloud gateway from shared parts. One provider instance is meant to feed both
 * BitaCloudHostInterceptor and BitaCloudImp, and SDKPreferences feeds the authorization and
 * user-agent interceptors as well as the gateway. The API is created from the shared Retrofit
 * builder with an OkHttp client carrying these interceptors, so the calls run in dependency order:
 * provider, OkHttp builder, API, then gateway.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.di

import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.di.AppVersion
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloudImp
import com.galvelix.sdk.internal.gateways.bitaCloud.http.BitaCloudAPI
import com.galvelix.sdk.internal.gateways.bitaCloud.interceptors.BitaCloudAuthorizationInterceptor
import com.galvelix.sdk.internal.gateways.bitaCloud.interceptors.BitaCloudHostInterceptor
import com.galvelix.sdk.internal.gateways.bitaCloud.interceptors.BitaCloudUserAgentInterceptor
import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProvider
import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProviderImpl
import com.galvelix.sdk.internal.utils.SDKPreferences

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal class BitaCloudModule {
    fun provideBitaCloud(provider: BitaCloudProvider, api: BitaCloudAPI, preferences: SDKPreferences): BitaCloud =
        BitaCloudImp(provider, api, preferences)

    /**
     * Retrofit.Builder is mutable, so this sets the client and base URL on the shared builder
     * itself. The client is built here, so interceptors added to httpBuilder later do not reach
     * this API.
     */
    fun provideBitaCloudAPI(retrofitBuilder: retrofit2.Retrofit.Builder, httpBuilder: OkHttpClient.Builder): BitaCloudAPI = retrofitBuilder
        .client(httpBuilder.build())
        .baseUrl("https://gateway.example")
        .build()
        .create(BitaCloudAPI::class.java)

    fun provideBitaCloudProvider(): BitaCloudProvider = BitaCloudProviderImpl()

    /**
     * Interceptors run in the order added, host, authorization, user agent, then logging, so the
     * logger sees the request after the others changed it. BASIC logs only request and response
     * lines, and redactHeader masks Authorization if the level is ever raised to include headers.
     */
    fun provideOkHttpClientBuilder(
        okHttpClient: OkHttpClient,
        provider: BitaCloudProvider,
        preferences: SDKPreferences,
        appType: AppType,
        @AppVersion appVersion: String
    ): OkHttpClient.Builder = okHttpClient.newBuilder()
        .addInterceptor(BitaCloudHostInterceptor(provider))
        .addInterceptor(BitaCloudAuthorizationInterceptor(preferences))
        .addInterceptor(BitaCloudUserAgentInterceptor(preferences, appType, appVersion))
        .addInterceptor(HttpLoggingInterceptor().apply { redactHeader("Authorization") }.setLevel(HttpLoggingInterceptor.Level.BASIC))
}
