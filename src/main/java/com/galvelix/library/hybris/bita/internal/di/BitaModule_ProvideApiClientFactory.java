package com.galvelix.library.hybris.bita.internal.di;

import com.galvelix.library.hybris.bita.ApiClient;

import lb.h9_2;

import okhttp3.OkHttpClient;

import ri.a_2;

/**
 * Builds the ApiClient from the module, pulling the OkHttpClient from its provider on every get()
 * call, so no instance is cached here.
 */
public final class BitaModule_ProvideApiClientFactory implements a_2 {
    private final BitaModule module;
    private final a_2 httpClientProvider;

    public BitaModule_ProvideApiClientFactory(BitaModule module, a_2 provider) {
        this.module = module;
        this.httpClientProvider = provider;
    }

    public static BitaModule_ProvideApiClientFactory create(BitaModule module, a_2 provider) {
        return new BitaModule_ProvideApiClientFactory(module, provider);
    }

    public static ApiClient provideApiClient(BitaModule module, OkHttpClient okHttpClient) {
        ApiClient api = module.provideApiClient(okHttpClient);
        // The module's result is passed through h9_2.f before it is handed out, so every caller
        // goes through the same check.
        h9_2.f(api);
        return api;
    }

    @Override
    public ApiClient get() {
        return provideApiClient(this.module, (OkHttpClient) this.httpClientProvider.get());
    }
}
