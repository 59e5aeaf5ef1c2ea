package com.galvelix.library.scayle.internal;

import providers.ProviderSource;

import factories.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import preconditions.Preconditions;

import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Supplies the Retrofit Jackson converter factory, built by HttpModule from the ObjectMapper.
 */
public final class HttpModule_ProvideConverterFactory implements Factory<JacksonConverterFactory> {
  private final HttpModule module;

  private final ProviderSource<ObjectMapper> mapperProvider;

  public HttpModule_ProvideConverterFactory(HttpModule module,
      ProviderSource<ObjectMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JacksonConverterFactory get() {
    return provideConverter(module, mapperProvider.get());
  }

  public static HttpModule_ProvideConverterFactory create(HttpModule module,
      ProviderSource<ObjectMapper> mapperProvider) {
    return new HttpModule_ProvideConverterFactory(module, mapperProvider);
  }

  /**
   * checkNotNull guarantees the converter given to the Retrofit builder is never null.
   */
  public static JacksonConverterFactory provideConverter(HttpModule instance, ObjectMapper mapper) {
    JacksonConverterFactory factory = instance.provideConverter(mapper);
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
