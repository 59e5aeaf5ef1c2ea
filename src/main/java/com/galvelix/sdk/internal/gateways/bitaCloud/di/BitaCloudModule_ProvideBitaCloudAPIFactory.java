/*
 * Turns BitaCloudModule.provideBitaCloudAPI into a Dagger Factory for BitaCloudAPI. Each get()
 * resolves a Retrofit.Builder and an OkHttpClient.Builder, the types that
 * GatewayModule_ProvideRetrofitBuilderFactory and
 * BitaCloudModule_ProvideOkHttpClientBuilderFactory produce. It hands both, with the stored
 * module, to the static provideBitaCloudAPI. The result is checked for null before it is returned,
 * and it is not cached.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.gateways.bitaCloud.http.BitaCloudAPI;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BitaCloudModule_ProvideBitaCloudAPIFactory implements Factory<BitaCloudAPI> {
    private final BitaCloudModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final Provider<OkHttpClient.Builder> httpBuilderProvider;

    @Override
    public BitaCloudAPI get() {
        return provideBitaCloudAPI(this.module, this.retrofitBuilderProvider.get(), this.httpBuilderProvider.get());
    }

    public BitaCloudModule_ProvideBitaCloudAPIFactory(BitaCloudModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> httpBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.httpBuilderProvider = httpBuilderProvider;
    }

    public static BitaCloudModule_ProvideBitaCloudAPIFactory create(BitaCloudModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient.Builder> httpBuilderProvider) {
        return new BitaCloudModule_ProvideBitaCloudAPIFactory(module, retrofitBuilderProvider, httpBuilderProvider);
    }

    public static BitaCloudAPI provideBitaCloudAPI(BitaCloudModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder httpBuilder) {
        // Both builders reach the module as objects it may configure; whether those builder
        // objects are also seen by other consumers depends on how their providers are scoped.
        BitaCloudAPI api = instance.provideBitaCloudAPI(retrofitBuilder, httpBuilder);
        Preconditions.checkNotNull(api);
        return api;
    }
}
