/*
 * Dagger factory that wires the WeldeVex data source: an API, a config provider, app preferences,
 * a locale provider and a Retrofit error handler pass from providers through get() into
 * newInstance and then the WeldeVex constructor. The static create overloads build the factory
 * from either Dagger or javax.inject providers, wrapping the latter with
 * Providers.asDaggerProvider.
 */
package com.galvelix.deichmannapp.weldevex.data;


import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.network.util.RetrofitErrorHandler;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider;

/**
 * Assembles WeldeVex from five dependencies, each resolved afresh on every get(); the factory
 * holds providers only, never instances.
 */
public final class WeldeVex_Factory implements Factory<WeldeVex> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<WeldeVexApi> dyApiProvider;
    /**
     * Holds a provider of WeldeVexConfigProvider, not a config instance, so each get() asks it
     * again.
     */
    private final Provider<WeldeVexConfigProvider> weldeVexConfigProvider;
    private final Provider<RetrofitErrorHandler> errorHandlerProvider;
    private final Provider<LocaleProvider> localeProvider;

    /**
     * Parameter order here, in create() and in newInstance() must stay aligned with the
     * WeldeVex constructor; all five arguments share no type, so a swap would fail to compile
     * rather than misbind.
     */
    public WeldeVex_Factory(Provider<WeldeVexApi> dyApiProvider, Provider<WeldeVexConfigProvider> weldeVexConfigProvider, Provider<AppPreferences> appPreferencesProvider, Provider<LocaleProvider> localeProvider, Provider<RetrofitErrorHandler> errorHandlerProvider) {
        this.dyApiProvider = dyApiProvider;
        this.weldeVexConfigProvider = weldeVexConfigProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.localeProvider = localeProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public WeldeVex get() {
        // Resolution order is API, config, preferences, locale, then error handler, matching the
        // constructor. Two get() calls produce two distinct WeldeVex objects that share only what
        // the providers themselves reuse.
        return newInstance(this.dyApiProvider.get(), this.weldeVexConfigProvider.get(), this.appPreferencesProvider.get(), this.localeProvider.get(), this.errorHandlerProvider.get());
    }

    public static WeldeVex_Factory create(Provider<WeldeVexApi> dyApiProvider, Provider<WeldeVexConfigProvider> weldeVexConfigProvider, Provider<AppPreferences> appPreferencesProvider, Provider<LocaleProvider> localeProvider, Provider<RetrofitErrorHandler> errorHandlerProvider) {
        return new WeldeVex_Factory(dyApiProvider, weldeVexConfigProvider, appPreferencesProvider, localeProvider, errorHandlerProvider);
    }

    /**
     * Each of the five javax providers is wrapped on its own, and the overloads take either all
     * Dagger or all javax providers, never a mix.
     */
    public static WeldeVex_Factory create(javax.inject.Provider<WeldeVexApi> dyApiProvider, javax.inject.Provider<WeldeVexConfigProvider> weldeVexConfigProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<LocaleProvider> localeProvider, javax.inject.Provider<RetrofitErrorHandler> errorHandlerProvider) {
        return new WeldeVex_Factory(Providers.asDaggerProvider(dyApiProvider), Providers.asDaggerProvider(weldeVexConfigProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(errorHandlerProvider));
    }

    /**
     * This direct construction path is what get() uses, and callers holding concrete dependencies
     * can call it without any provider.
     */
    public static WeldeVex newInstance(WeldeVexApi weldeVexApi, WeldeVexConfigProvider weldeVexConfigProvider, AppPreferences appPreferences, LocaleProvider localeProvider, RetrofitErrorHandler retrofitErrorHandler) {
        return new WeldeVex(weldeVexApi, weldeVexConfigProvider, appPreferences, localeProvider, retrofitErrorHandler);
    }
}
