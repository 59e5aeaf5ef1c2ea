/*
 * Produces SavePlace objects for Dagger from three providers: storage, time and app configuration.
 * The constructor and both create overloads take them in storage, time, configuration order. get
 * reads all three in that order and hands the values to newInstance, which calls the SavePlace
 * constructor with the same order.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;

public final class SavePlace_Factory implements dagger.internal.Factory {
    private final Provider appConfigProvider;
    private final Provider storageProvider;
    private final Provider timeProvider;

    /**
     * Parameter order is storage, time, then app configuration, which differs from the field
     * declaration order. All three are Provider, so a misordered call compiles and only fails on the
     * casts in get.
     */
    public SavePlace_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.storageProvider = provider;
        this.timeProvider = provider2;
        this.appConfigProvider = provider3;
    }

    public static SavePlace_Factory create(javax.inject.Provider providerSource, javax.inject.Provider providerSource2, javax.inject.Provider providerSource3) {
        // Wraps each javax.inject source separately and keeps its position, so the first becomes
        // storage, the second time and the third configuration.
        return new SavePlace_Factory(dagger.internal.Providers.asDaggerProvider(providerSource), dagger.internal.Providers.asDaggerProvider(providerSource2), dagger.internal.Providers.asDaggerProvider(providerSource3));
    }

    public static SavePlace_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new SavePlace_Factory(provider, provider2, provider3);
    }

    public static SavePlace newInstance(Storage storage, TimeProvider timeProvider, AppConfiguration appConfiguration) {
        return new SavePlace(storage, timeProvider, appConfiguration);
    }

    @Override
    public SavePlace get() {
        // Arguments are evaluated left to right, so storage is fetched first. If any provider or
        // cast throws, later providers are not queried and no SavePlace is built.
        return newInstance((Storage) this.storageProvider.get(), (TimeProvider) this.timeProvider.get(), (AppConfiguration) this.appConfigProvider.get());
    }
}
