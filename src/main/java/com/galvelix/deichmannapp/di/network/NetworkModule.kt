/*
 * Provides the app's base OkHttpClient as a singleton. It carries a disk cache under the app cache
 * directory's okhttp folder and every interceptor in the injected Set<Interceptor>. This module
 * supplies that set empty.
 */
package com.galvelix.deichmannapp.di.network

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.time.Duration
import java.util.Collections
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
internal class NetworkModule {
    /**
     * The set is unqualified and empty, so the base client gets no interceptors from this binding.
     */
    @Provides
    fun interceptors(): Set<Interceptor> = Collections.emptySet()

    /**
     * The size works out to 50 * 1024 * 1024 = 52,428,800 bytes; the L suffix keeps the product a
     * Long.
     */
    @Singleton
    @Provides
    fun provideCache(@ApplicationContext context: Context): Cache = Cache(File(context.cacheDir, "okhttp"), OKHTTP_CACHE_SIZE)

    @Singleton
    @BaseOkHttpClient
    @Provides
    fun provideOkHttpClient(
        cache: Cache,
        interceptors: @JvmSuppressWildcards Set<Interceptor>
    ): OkHttpClient =
        OkHttpClient.Builder().apply {
            // Interceptors are added in the set's iteration order, which is also the order they
            // run in.
            interceptors.forEach { addInterceptor(it) }
        }.cache(cache)
            .build()

    companion object {
        private const val OKHTTP_CACHE_SIZE = 50 * 1024 * 1024L // 50 MB

        private val DEBUG_CALL_TIMEOUT = Duration.ofSeconds(30)
    }
}
