/*
 * Adapts BitaCloudModule.provideOkHttpClientBuilder to Dagger's Factory interface for
 * OkHttpClient.Builder, the type BitaCloudModule_ProvideBitaCloudAPIFactory takes as its second
 * input. Each get() resolves five providers in declaration order: an OkHttpClient, the
 * BitaCloudProvider, SDKPreferences, the AppType and a String app version. It hands them, with the
 * stored module, to the static provideOkHttpClientBuilder, which throws NullPointerException if
 * the module returns null. Nothing is cached, so every get() asks each provider and the module
 * again.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.enums.AppType;
import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProvider;
import com.galvelix.sdk.internal.utils.SDKPreferences;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BitaCloudModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final BitaCloudModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<BitaCloudProvider> providerProvider;
    private final Provider<SDKPreferences> preferencesProvider;
    private final Provider<AppType> appTypeProvider;
    /**
     * Typed only as Provider<String>, so the compiler cannot tell it apart from any other String
     * provider passed to the constructor; the caller must supply the one meant for the app
     * version.
     */
    private final Provider<String> appVersionProvider;

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpClientBuilder(this.module, this.okHttpClientProvider.get(), this.providerProvider.get(), this.preferencesProvider.get(), this.appTypeProvider.get(), this.appVersionProvider.get());
    }

    public BitaCloudModule_ProvideOkHttpClientBuilderFactory(BitaCloudModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<BitaCloudProvider> providerProvider, Provider<SDKPreferences> preferencesProvider, Provider<AppType> appTypeProvider, Provider<String> appVersionProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.providerProvider = providerProvider;
        this.preferencesProvider = preferencesProvider;
        this.appTypeProvider = appTypeProvider;
        this.appVersionProvider = appVersionProvider;
    }

    public static BitaCloudModule_ProvideOkHttpClientBuilderFactory create(BitaCloudModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<BitaCloudProvider> providerProvider, Provider<SDKPreferences> preferencesProvider, Provider<AppType> appTypeProvider, Provider<String> appVersionProvider) {
        return new BitaCloudModule_ProvideOkHttpClientBuilderFactory(module, okHttpClientProvider, providerProvider, preferencesProvider, appTypeProvider, appVersionProvider);
    }

    public static OkHttpClient.Builder provideOkHttpClientBuilder(BitaCloudModule instance, OkHttpClient okHttpClient, BitaCloudProvider provider, SDKPreferences preferences, AppType appType, String appVersion) {
        // The existing OkHttpClient is passed in alongside the other four values, and the module
        // alone decides how they shape the returned builder.
        OkHttpClient.Builder builder = instance.provideOkHttpClientBuilder(okHttpClient, provider, preferences, appType, appVersion);
        Preconditions.checkNotNull(builder);
        return builder;
    }
}
