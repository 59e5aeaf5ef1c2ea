/*
 * Produces AppStartReInit objects from six dependency sources: get() resolves each source in turn
 * and passes the values through newInstance to the AppStartReInit constructor. Either create
 * overload yields a factory; the javax.inject.Provider one wraps its arguments first, the
 * dagger.internal.Provider one stores them as given. No instance is kept, so each get() constructs
 * a fresh AppStartReInit. Its connector, configurator, crash tracking and preferences sources are
 * the same types AppStartInit_Factory takes, in a different order.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.store.domain.UpdateStoreData;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class AppStartReInit_Factory implements Factory<AppStartReInit> {
    /**
     * Each of the six fields is a source queried anew on every get(); the factory itself stores no
     * resolved dependency.
     */
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    private final dagger.internal.Provider<UpdateStoreData> updateStoresProvider;

    private final dagger.internal.Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider;

    private final dagger.internal.Provider<FeatureFlags> featureFlagsProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

    /**
     * Parameter order here must match the order that get() and both create overloads use. The six
     * types differ, so a swap fails to compile rather than routing a value to the wrong slot.
     */
    public AppStartReInit_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<UpdateStoreData> updateStoresProvider,
            dagger.internal.Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            dagger.internal.Provider<FeatureFlags> featureFlagsProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider,
            dagger.internal.Provider<AppPreferences> appPreferencesProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.updateStoresProvider = updateStoresProvider;
        this.appStartGalvelixSDKConfiguratorProvider = appStartGalvelixSDKConfiguratorProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public AppStartReInit get() {
        // The six sources are called left to right, user connector first and preferences last. An
        // exception from any one stops the rest, so a failing feature flag source leaves crash
        // tracking and preferences unrequested.
        return newInstance(userConnectorProvider.get(), updateStoresProvider.get(), appStartGalvelixSDKConfiguratorProvider.get(), featureFlagsProvider.get(), crashTrackingProvider.get(), appPreferencesProvider.get());
    }

    /**
     * Wraps each Provider with Providers so that this factory only ever deals with
     * dagger.internal.Provider.
     */
    public static AppStartReInit_Factory create(
            Provider<UserConnector> userConnectorProvider,
            Provider<UpdateStoreData> updateStoresProvider,
            Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<CrashTracking> crashTrackingProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new AppStartReInit_Factory(Providers.asDaggerProvider(userConnectorProvider), Providers.asDaggerProvider(updateStoresProvider), Providers.asDaggerProvider(appStartGalvelixSDKConfiguratorProvider), Providers.asDaggerProvider(featureFlagsProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(appPreferencesProvider));
    }

    /**
     * Takes dagger.internal.Provider arguments and passes them straight to the constructor with no
     * adaptation.
     */
    public static AppStartReInit_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<UpdateStoreData> updateStoresProvider,
            dagger.internal.Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            dagger.internal.Provider<FeatureFlags> featureFlagsProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider,
            dagger.internal.Provider<AppPreferences> appPreferencesProvider) {
        return new AppStartReInit_Factory(userConnectorProvider, updateStoresProvider, appStartGalvelixSDKConfiguratorProvider, featureFlagsProvider, crashTrackingProvider, appPreferencesProvider);
    }

    /**
     * Constructs from resolved values without touching any source; this is the only place in the
     * factory where the AppStartReInit constructor is called.
     */
    public static AppStartReInit newInstance(UserConnector userConnector,
            UpdateStoreData updateStores,
            AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator,
            FeatureFlags featureFlags, CrashTracking crashTracking,
            AppPreferences appPreferences) {
        return new AppStartReInit(userConnector, updateStores, appStartGalvelixSDKConfigurator, featureFlags, crashTracking, appPreferences);
    }
}
