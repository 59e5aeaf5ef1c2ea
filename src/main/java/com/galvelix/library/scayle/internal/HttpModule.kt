/*
 * Supplies the shared Jackson ObjectMapper, a Retrofit converter built on it, and a
 * Retrofit.Builder that adapts calls to Either results. Pass the mapper to provideConverter, then
 * the converter to provideRetrofitBuilder. Callers add the HTTP client and base URL themselves.
 */
package com.galvelix.library.scayle.internal

import net.eltaria.EitherCallAdapterFactory

import com.galvelix.library.scayle.internal.delegation.ObjectMapperDelegation
import com.fasterxml.jackson.databind.ObjectMapper

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal class HttpModule {
    fun provideConverter(mapper: ObjectMapper): JacksonConverterFactory {
        return JacksonConverterFactory.create(mapper)
    }

    fun provideObjectMapper(): ObjectMapper {
        return ObjectMapperDelegation.getInstance()
    }

    fun provideRetrofitBuilder(converter: JacksonConverterFactory): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(EitherCallAdapterFactory())
            .addConverterFactory(converter)
    }
}
