/*
 * Assembles the WeldeVex API client. The base OkHttpClient is copied without any
 * HttpLoggingInterceptor. The copy is wrapped in Retrofit with a kotlinx.serialization converter
 * built from the WeldeVexJson instance and pointed at the environment's base URL. WeldeVex is also
 * exposed as WeldeVexProvider through an unscoped binding.
 */
package com.galvelix.deichmannapp.di.network

import retrofit2.converter.kotlinx.serialization.asConverterFactory

import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.weldevex.data.WeldeVexApi
import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal class WeldeVexModule {
    @Provides
    fun provideWeldeVex(weldeVex: WeldeVex): WeldeVexProvider = weldeVex

    /**
     * newBuilder() copies the interceptor list into the builder. Removing the logging interceptor
     * therefore changes only this derived client, which still shares the base client's connection
     * pool and cache.
     */
    @Singleton
    @Provides
    fun provideWeldeVexApi(
        @BaseOkHttpClient okHttpClient: OkHttpClient,
        environment: WeldeVexEnvironment,
        @WeldeVexJson json: Json
    ): WeldeVexApi =
        okHttpClient
            .newBuilder()
            .apply { interceptors().removeAll { it is HttpLoggingInterceptor } }
            .build()
            .let {
                // Retrofit rejects a base URL whose path does not end in a slash, so a malformed
                // environment value fails at build() when this singleton is first created.
                Retrofit
                    .Builder()
                    .addConverterFactory(json.asConverterFactory(MEDIA_TYPE_JSON))
                    .client(it)
                    .baseUrl(environment.baseUrl)
                    .build()
                    .create(WeldeVexApi::class.java)
            }

    @WeldeVexJson
    @Provides
    fun provideJsonSerializer(): Json = Json {
        serializersModule = SerializersModule { }
        ignoreUnknownKeys = true
    }

    companion object {
        private val MEDIA_TYPE_JSON: MediaType = "application/json".toMediaType()
    }
}
