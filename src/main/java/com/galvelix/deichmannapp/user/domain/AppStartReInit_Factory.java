package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags;
import com.galvelix.deichmannapp.store.domain.UpdateStoreData;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call returns a new AppStartReInit and queries all six providers again.
 */
@SuppressWarnings("unchecked")
public final class AppStartReInit_Factory implements Factory<AppStartReInit> {
    private final Provider2<UserConnector> userConnectorProvider;

    private final Provider2<UpdateStoreData> updateStoresProvider;

    private final Provider2<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider;

    private final Provider2<FeatureFlags> featureFlagsProvider;

    private final Provider2<CrashTracking> crashTrackingProvider;

    private final Provider2<AppPreferences> appPreferencesProvider;

    /**
     * The parameter order here must stay the same as in create() and newInstance(), because all
     * three pass the values along by position.
     */
    public AppStartReInit_Factory(Provider2<UserConnector> userConnectorProvider,
            Provider2<UpdateStoreData> updateStoresProvider,
            Provider2<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            Provider2<FeatureFlags> featureFlagsProvider,
            Provider2<CrashTracking> crashTrackingProvider,
            Provider2<AppPreferences> appPreferencesProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.updateStoresProvider = updateStoresProvider;
        this.appStartGalvelixSDKConfiguratorProvider = appStartGalvelixSDKConfiguratorProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.crashTrackingProvider = crashTrackingProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public AppStartReInit get() {
        // The providers are queried in argument order: the user connector, store updates, SDK
        // configurator, feature flags, crash tracking and then preferences. An exception from one
        // provider stops the rest from being asked.
        return newInstance(userConnectorProvider.get(), updateStoresProvider.get(), appStartGalvelixSDKConfiguratorProvider.get(), featureFlagsProvider.get(), crashTrackingProvider.get(), appPreferencesProvider.get());
    }

    /**
     * Wraps each ProviderSource with DelegatingProvider so that this factory only ever deals with
     * Provider2.
     */
    public static AppStartReInit_Factory create(
            ProviderSource<UserConnector> userConnectorProvider,
            ProviderSource<UpdateStoreData> updateStoresProvider,
            ProviderSource<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            ProviderSource<FeatureFlags> featureFlagsProvider,
            ProviderSource<CrashTracking> crashTrackingProvider,
            ProviderSource<AppPreferences> appPreferencesProvider) {
        return new AppStartReInit_Factory(DelegatingProvider.of(userConnectorProvider), DelegatingProvider.of(updateStoresProvider), DelegatingProvider.of(appStartGalvelixSDKConfiguratorProvider), DelegatingProvider.of(featureFlagsProvider), DelegatingProvider.of(crashTrackingProvider), DelegatingProvider.of(appPreferencesProvider));
    }

    public static AppStartReInit_Factory create(Provider2<UserConnector> userConnectorProvider,
            Provider2<UpdateStoreData> updateStoresProvider,
            Provider2<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            Provider2<FeatureFlags> featureFlagsProvider,
            Provider2<CrashTracking> crashTrackingProvider,
            Provider2<AppPreferences> appPreferencesProvider) {
        return new AppStartReInit_Factory(userConnectorProvider, updateStoresProvider, appStartGalvelixSDKConfiguratorProvider, featureFlagsProvider, crashTrackingProvider, appPreferencesProvider);
    }

    /**
     * Passes the dependencies positionally into the AppStartReInit constructor without checking
     * any of them.
     */
    public static AppStartReInit newInstance(UserConnector userConnector,
            UpdateStoreData updateStores,
            AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator,
            FeatureFlags featureFlags, CrashTracking crashTracking,
            AppPreferences appPreferences) {
        return new AppStartReInit(userConnector, updateStores, appStartGalvelixSDKConfigurator, featureFlags, crashTracking, appPreferences);
    }
}
