/*
 * Supplies a Retrofit.Builder by passing a JacksonConverterFactory to
 * HttpModule.provideRetrofitBuilder. get() resolves the converter on each call, and the static
 * provideRetrofitBuilder refuses a null builder.
 */
package com.galvelix.library.scayle.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  private final Provider<JacksonConverterFactory> converterProvider;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module,
      Provider<JacksonConverterFactory> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, converterProvider.get());
  }

  public static HttpModule_ProvideRetrofitBuilderFactory create(HttpModule module,
      Provider<JacksonConverterFactory> converterProvider) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module, converterProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(HttpModule instance,
      JacksonConverterFactory converter) {
    // Retrofit.Builder is mutable. Whether each caller of get() can configure its builder
    // independently depends on whether this module method returns a new builder per call.
    Retrofit.Builder builder = instance.provideRetrofitBuilder(converter);
    Preconditions.checkNotNull(builder);
    return builder;
  }
}
