package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.user.service.PushStateProvider;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call builds a fresh AppStartInit and asks every provider again, so any caching of the
 * dependencies is left to the providers themselves.
 */
@SuppressWarnings("unchecked")
public final class AppStartInit_Factory implements Factory<AppStartInit> {
    private final Provider2<UserConnector> userConnectorProvider;

    private final Provider2<PushStateProvider> pushStateProvider;

    private final Provider2<AppPreferences> appPreferencesProvider;

    private final Provider2<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider;

    private final Provider2<CrashTracking> crashTrackingProvider;

    /**
     * The providers are stored without being called, so none of the dependencies is built until
     * get() runs.
     */
    public AppStartInit_Factory(Provider2<UserConnector> userConnectorProvider,
            Provider2<PushStateProvider> pushStateProvider,
            Provider2<AppPreferences> appPreferencesProvider,
            Provider2<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.pushStateProvider = pushStateProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.appStartGalvelixSDKConfiguratorProvider = appStartGalvelixSDKConfiguratorProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public AppStartInit get() {
        // The arguments are evaluated left to right, so the user connector is obtained first and
        // the crash tracking last; if one provider throws, the ones after it are never asked.
        return newInstance(userConnectorProvider.get(), pushStateProvider.get(), appPreferencesProvider.get(),
                appStartGalvelixSDKConfiguratorProvider.get(), crashTrackingProvider.get());
    }

    /**
     * This overload wraps each ProviderSource with DelegatingProvider so both create() forms end
     * up holding Provider2 instances.
     */
    public static AppStartInit_Factory create(
            ProviderSource<UserConnector> userConnectorProvider,
            ProviderSource<PushStateProvider> pushStateProvider,
            ProviderSource<AppPreferences> appPreferencesProvider,
            ProviderSource<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            ProviderSource<CrashTracking> crashTrackingProvider) {
        return new AppStartInit_Factory(DelegatingProvider.of(userConnectorProvider), DelegatingProvider.of(pushStateProvider), DelegatingProvider.of(appPreferencesProvider), DelegatingProvider.of(appStartGalvelixSDKConfiguratorProvider), DelegatingProvider.of(crashTrackingProvider));
    }

    public static AppStartInit_Factory create(Provider2<UserConnector> userConnectorProvider,
            Provider2<PushStateProvider> pushStateProvider,
            Provider2<AppPreferences> appPreferencesProvider,
            Provider2<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        return new AppStartInit_Factory(userConnectorProvider, pushStateProvider, appPreferencesProvider, appStartGalvelixSDKConfiguratorProvider, crashTrackingProvider);
    }

    /**
     * Builds the instance straight from ready values, with no providers involved, so callers can
     * supply the dependencies by hand.
     */
    public static AppStartInit newInstance(UserConnector userConnector, PushStateProvider pushStateProvider,
            AppPreferences appPreferences,
            AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator,
            CrashTracking crashTracking) {
        return new AppStartInit(userConnector, pushStateProvider, appPreferences, appStartGalvelixSDKConfigurator, crashTracking);
    }
}
