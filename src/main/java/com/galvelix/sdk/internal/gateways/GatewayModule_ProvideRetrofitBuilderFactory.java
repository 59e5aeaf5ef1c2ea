/*
 * Wraps GatewayModule.provideRetrofitBuilder as a Dagger Factory. Each get() first resolves a
 * Converter.Factory, the type GatewayModule_ProvideConverterFactory yields. It then lets the
 * module build a Retrofit.Builder from it and rejects a null result. Because get() asks the module
 * again each time, callers share a builder only if the module itself returns a shared one.
 */
package com.galvelix.sdk.internal.gateways;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GatewayModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final GatewayModule module;
    private final Provider<Converter.Factory> converterProvider;

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder(this.module, this.converterProvider.get());
    }

    public GatewayModule_ProvideRetrofitBuilderFactory(GatewayModule module, Provider<Converter.Factory> converterProvider) {
        this.module = module;
        this.converterProvider = converterProvider;
    }

    public static GatewayModule_ProvideRetrofitBuilderFactory create(GatewayModule module, Provider<Converter.Factory> converterProvider) {
        return new GatewayModule_ProvideRetrofitBuilderFactory(module, converterProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(GatewayModule instance, Converter.Factory converter) {
        Retrofit.Builder builder = instance.provideRetrofitBuilder(converter);
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
