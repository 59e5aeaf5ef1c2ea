/*
 * Builds the shared Retrofit pieces: a kotlinx-serialization JSON converter and a Retrofit builder
 * holding that converter and an Either call adapter factory. The builder has no client or base URL
 * yet, so callers such as BitaCloudModule must set both before build().
 */
package com.galvelix.sdk.internal.gateways

import retrofit2.converter.kotlinx.serialization.asConverterFactory

import net.eltaria.EitherCallAdapterFactory

import okhttp3.MediaType.Companion.toMediaType

import kotlinx.serialization.json.Json

internal class GatewayModule {

    fun provideConverter(): retrofit2.Converter.Factory {
        // Unknown fields are skipped, relaxed JSON is accepted, and default values are always
        // written when encoding.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = true
        }
        val type = "application/json".toMediaType()
        return json.asConverterFactory(type)
    }

    fun provideRetrofitBuilder(converter: retrofit2.Converter.Factory): retrofit2.Retrofit.Builder = retrofit2.Retrofit.Builder()
        .addCallAdapterFactory(EitherCallAdapterFactory())
        .addConverterFactory(converter)
}
