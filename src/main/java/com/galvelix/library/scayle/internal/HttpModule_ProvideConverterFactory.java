/*
 * Supplies the Retrofit JacksonConverterFactory by handing an ObjectMapper to
 * HttpModule.provideConverter. The mapper comes from mapperProvider on each get() and has the type
 * HttpModule_ProvideObjectMapperFactory yields. The converter is in turn what
 * HttpModule_ProvideRetrofitBuilderFactory consumes, so the three form the chain ObjectMapper to
 * converter to Retrofit.Builder. The static provideConverter throws a NullPointerException if the
 * module returns null.
 */
package com.galvelix.library.scayle.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpModule_ProvideConverterFactory implements Factory<JacksonConverterFactory> {
  private final HttpModule module;

  private final Provider<ObjectMapper> mapperProvider;

  public HttpModule_ProvideConverterFactory(HttpModule module,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JacksonConverterFactory get() {
    return provideConverter(module, mapperProvider.get());
  }

  public static HttpModule_ProvideConverterFactory create(HttpModule module,
      Provider<ObjectMapper> mapperProvider) {
    return new HttpModule_ProvideConverterFactory(module, mapperProvider);
  }

  public static JacksonConverterFactory provideConverter(HttpModule instance, ObjectMapper mapper) {
    JacksonConverterFactory factory = instance.provideConverter(mapper);
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
