/*
 * Creates the Volley RequestQueue that carries shop gateway traffic, passing an Android Context
 * and an OkHttpClient to ShopModule.provideRequestQueue. The gateway provider factory consumes
 * this queue. Each get() asks the module for a queue again, using a freshly resolved Context and
 * client.
 */
package com.galvelix.library.hybris.eshop.internal.di;

import com.android.volley.RequestQueue;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ShopModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
    private final ShopModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> httpClientProvider;

    public ShopModule_ProvideRequestQueueFactory(ShopModule module, Provider<Context> contextProvider,
            Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public RequestQueue get() {
        return provideRequestQueue(module, contextProvider.get(), httpClientProvider.get());
    }

    public static ShopModule_ProvideRequestQueueFactory create(ShopModule module, Provider<Context> contextProvider,
            Provider<OkHttpClient> httpClientProvider) {
        return new ShopModule_ProvideRequestQueueFactory(module, contextProvider, httpClientProvider);
    }

    public static RequestQueue provideRequestQueue(ShopModule instance, Context context, OkHttpClient httpClient) {
        RequestQueue queue = instance.provideRequestQueue(context, httpClient);
        // A null from the module becomes an immediate NullPointerException, so dependents never
        // receive a null queue.
        Preconditions.checkNotNullFromProvides(queue);
        return queue;
    }
}
