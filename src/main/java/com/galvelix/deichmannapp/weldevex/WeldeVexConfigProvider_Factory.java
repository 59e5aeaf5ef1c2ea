/*
 * Dagger factory for WeldeVexConfigProvider. get() resolves the WeldeVexEnvironment provider on
 * every call and passes the result to newInstance, so a new config provider is built each time the
 * factory is asked.
 */
package com.galvelix.deichmannapp.weldevex;


import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment;

public final class WeldeVexConfigProvider_Factory implements Factory<WeldeVexConfigProvider> {
    private final Provider<WeldeVexEnvironment> weldeVexEnvironmentProvider;

    public WeldeVexConfigProvider_Factory(Provider<WeldeVexEnvironment> weldeVexEnvironmentProvider) {
        this.weldeVexEnvironmentProvider = weldeVexEnvironmentProvider;
    }

    @Override
    public WeldeVexConfigProvider get() {
        return newInstance(this.weldeVexEnvironmentProvider.get());
    }

    public static WeldeVexConfigProvider_Factory create(Provider<WeldeVexEnvironment> weldeVexEnvironmentProvider) {
        return new WeldeVexConfigProvider_Factory(weldeVexEnvironmentProvider);
    }

    /**
     * Accepts the javax.inject provider type and wraps it, so the constructor only ever stores a
     * Dagger provider.
     */
    public static WeldeVexConfigProvider_Factory create(javax.inject.Provider<WeldeVexEnvironment> weldeVexEnvironmentProvider) {
        return new WeldeVexConfigProvider_Factory(Providers.asDaggerProvider(weldeVexEnvironmentProvider));
    }

    public static WeldeVexConfigProvider newInstance(WeldeVexEnvironment weldeVexEnvironment) {
        return new WeldeVexConfigProvider(weldeVexEnvironment);
    }
}
