/*
 * Supplies an ApiClient by handing an OkHttpClient, fetched from the injected provider at each
 * get() call, to BitaModule.provideApiClient.
 */
package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.hybris.bita.ApiClient;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class BitaModule_ProvideApiClientFactory implements Provider {
    private final BitaModule module;
    /**
     * Raw Provider: get() casts its value to OkHttpClient, so a provider of any other type fails
     * there with a ClassCastException.
     */
    private final Provider httpClientProvider;

    public BitaModule_ProvideApiClientFactory(BitaModule module, Provider provider) {
        this.module = module;
        this.httpClientProvider = provider;
    }

    public static BitaModule_ProvideApiClientFactory create(BitaModule module, Provider provider) {
        return new BitaModule_ProvideApiClientFactory(module, provider);
    }

    /**
     * Static path for callers that already hold an OkHttpClient; get() routes through it too, so
     * both paths share the same module call.
     */
    public static ApiClient provideApiClient(BitaModule module, OkHttpClient okHttpClient) {
        ApiClient api = module.provideApiClient(okHttpClient);
        // The module's result is passed through Preconditions.f before it is handed out, so every caller
        // goes through the same check.
        Preconditions.f(api);
        return api;
    }

    @Override
    public ApiClient get() {
        // Nothing is cached: each call asks the provider again and calls the module again.
        return provideApiClient(this.module, (OkHttpClient) this.httpClientProvider.get());
    }
}
