/*
 * Assembles UpdateStoreData objects for Dagger from five providers: storage, a BitaConnector, app
 * preferences, time, and the app-start GalvelixSDK configurator. The fields are declared in
 * alphabetical order, but the constructor, both create overloads and newInstance all use the same
 * positional order, storage first and configurator last. get resolves all five providers and
 * passes the results straight to newInstance. Each call therefore yields a new UpdateStoreData
 * built from whatever values the providers currently return.
 */
package com.galvelix.deichmannapp.store.domain;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;
import com.galvelix.occ.bridge.android.bita.service.BitaConnector;

public final class UpdateStoreData_Factory implements dagger.internal.Factory {
    private final Provider appPreferencesProvider;
    private final Provider appStartGalvelixSDKConfiguratorProvider;
    private final Provider bitaConnectorProvider;
    private final Provider storageProvider;
    private final Provider timeProvider;

    /**
     * Positional order is storage, BITA connector, preferences, time, then SDK configurator. All
     * five are Provider, so reordering compiles silently and only surfaces as a ClassCastException in
     * get.
     */
    public UpdateStoreData_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.storageProvider = provider;
        this.bitaConnectorProvider = provider2;
        this.appPreferencesProvider = provider3;
        this.timeProvider = provider4;
        this.appStartGalvelixSDKConfiguratorProvider = provider5;
    }

    /**
     * Same positional order as the constructor, with each source wrapped by Providers.asDaggerProvider
     * independently.
     */
    public static UpdateStoreData_Factory create(javax.inject.Provider providerSource, javax.inject.Provider providerSource2, javax.inject.Provider providerSource3, javax.inject.Provider providerSource4, javax.inject.Provider providerSource5) {
        return new UpdateStoreData_Factory(dagger.internal.Providers.asDaggerProvider(providerSource), dagger.internal.Providers.asDaggerProvider(providerSource2), dagger.internal.Providers.asDaggerProvider(providerSource3), dagger.internal.Providers.asDaggerProvider(providerSource4), dagger.internal.Providers.asDaggerProvider(providerSource5));
    }

    public static UpdateStoreData_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        // Takes Dagger providers as they are, in the constructor's order, without wrapping them.
        return new UpdateStoreData_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static UpdateStoreData newInstance(Storage storage, BitaConnector bitaConnector, AppPreferences appPreferences, TimeProvider timeProvider, AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator) {
        // Direct construction path for callers that already hold all five dependencies. The
        // argument order mirrors the UpdateStoreData constructor, so it has to stay aligned with
        // that class.
        return new UpdateStoreData(storage, bitaConnector, appPreferences, timeProvider, appStartGalvelixSDKConfigurator);
    }

    @Override
    public UpdateStoreData get() {
        // Arguments are evaluated left to right, so storage is requested first and the
        // configurator last. If an earlier provider throws or a cast fails, later providers are
        // never called and no UpdateStoreData is created.
        return newInstance((Storage) this.storageProvider.get(), (BitaConnector) this.bitaConnectorProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (TimeProvider) this.timeProvider.get(), (AppStartGalvelixSDKConfigurator) this.appStartGalvelixSDKConfiguratorProvider.get());
    }
}
