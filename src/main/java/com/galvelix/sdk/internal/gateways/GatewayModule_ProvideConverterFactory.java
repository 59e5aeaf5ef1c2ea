/*
 * Wraps GatewayModule.provideConverter as a Dagger Factory for a Retrofit Converter.Factory; each
 * get() calls the module anew and throws NullPointerException on a null result.
 */
package com.galvelix.sdk.internal.gateways;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class GatewayModule_ProvideConverterFactory implements Factory<Converter.Factory> {
    private final GatewayModule module;

    @Override
    public Converter.Factory get() {
        return provideConverter(this.module);
    }

    public GatewayModule_ProvideConverterFactory(GatewayModule module) {
        this.module = module;
    }

    public static GatewayModule_ProvideConverterFactory create(GatewayModule module) {
        return new GatewayModule_ProvideConverterFactory(module);
    }

    /**
     * Being static, it lets code that holds a module get the same null-checked result without
     * building a factory.
     */
    public static Converter.Factory provideConverter(GatewayModule instance) {
        Converter.Factory converter = instance.provideConverter();
        Preconditions.checkNotNull(converter);
        return converter;
    }
}
