/*
 * Builds AppStartInit objects on demand. The factory keeps five dependency sources, and get()
 * takes one value from each and hands them through newInstance to the AppStartInit constructor. A
 * factory comes from either create overload: one adapts javax.inject.Provider arguments, the other
 * stores dagger.internal.Provider arguments as they are. Nothing is cached, so each get() makes a
 * new AppStartInit.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.user.service.PushStateProvider;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class AppStartInit_Factory implements Factory<AppStartInit> {
    /**
     * Fields hold sources rather than values, so each dependency is resolved only when get() runs,
     * never at construction.
     */
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    private final dagger.internal.Provider<PushStateProvider> pushStateProvider;

    private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

    private final dagger.internal.Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    /**
     * Stores the five sources without calling or null-checking them; a null source shows up only
     * later, as a NullPointerException when get() calls it.
     */
    public AppStartInit_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<PushStateProvider> pushStateProvider,
            dagger.internal.Provider<AppPreferences> appPreferencesProvider,
            dagger.internal.Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.pushStateProvider = pushStateProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.appStartGalvelixSDKConfiguratorProvider = appStartGalvelixSDKConfiguratorProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public AppStartInit get() {
        // Java evaluates these arguments left to right, so the user connector source is asked
        // first and the crash tracking source last. If one throws, later sources are not called
        // and nothing is built. Three get() calls mean fifteen source calls and three distinct
        // objects.
        return newInstance(userConnectorProvider.get(), pushStateProvider.get(), appPreferencesProvider.get(),
                appStartGalvelixSDKConfiguratorProvider.get(), crashTrackingProvider.get());
    }

    /**
     * This overload wraps each Provider with Providers so both create() forms end
     * up holding dagger.internal.Provider instances.
     */
    public static AppStartInit_Factory create(
            Provider<UserConnector> userConnectorProvider,
            Provider<PushStateProvider> pushStateProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            Provider<CrashTracking> crashTrackingProvider) {
        return new AppStartInit_Factory(Providers.asDaggerProvider(userConnectorProvider), Providers.asDaggerProvider(pushStateProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(appStartGalvelixSDKConfiguratorProvider), Providers.asDaggerProvider(crashTrackingProvider));
    }

    /**
     * Arguments whose static type is dagger.internal.Provider bind to this overload and are stored
     * unwrapped.
     */
    public static AppStartInit_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<PushStateProvider> pushStateProvider,
            dagger.internal.Provider<AppPreferences> appPreferencesProvider,
            dagger.internal.Provider<AppStartGalvelixSDKConfigurator> appStartGalvelixSDKConfiguratorProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        return new AppStartInit_Factory(userConnectorProvider, pushStateProvider, appPreferencesProvider, appStartGalvelixSDKConfiguratorProvider, crashTrackingProvider);
    }

    /**
     * Builds directly from already resolved values, bypassing the sources; get() goes through here
     * so the constructor call exists in one place. Its pushStateProvider parameter is a value, not
     * a source.
     */
    public static AppStartInit newInstance(UserConnector userConnector, PushStateProvider pushStateProvider,
            AppPreferences appPreferences,
            AppStartGalvelixSDKConfigurator appStartGalvelixSDKConfigurator,
            CrashTracking crashTracking) {
        return new AppStartInit(userConnector, pushStateProvider, appPreferences, appStartGalvelixSDKConfigurator, crashTracking);
    }
}
