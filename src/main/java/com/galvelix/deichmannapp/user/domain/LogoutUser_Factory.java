package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new LogoutUser. The ClearUserData passed in comes from its own provider,
 * so it may be a separate instance each time.
 */
@SuppressWarnings("unchecked")
public final class LogoutUser_Factory implements Factory<LogoutUser> {
    private final Provider2<UserConnector> userConnectorProvider;

    private final Provider2<ClearUserData> clearUserDataProvider;

    private final Provider2<CrashTracking> crashTrackingProvider;

    public LogoutUser_Factory(Provider2<UserConnector> userConnectorProvider,
            Provider2<ClearUserData> clearUserDataProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.clearUserDataProvider = clearUserDataProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public LogoutUser get() {
        // The providers are queried in the order connector, clear-data, crash tracking; a failure
        // stops the later ones from being asked.
        return newInstance(userConnectorProvider.get(), clearUserDataProvider.get(), crashTrackingProvider.get());
    }

    /**
     * Adapts each ProviderSource through DelegatingProvider to match the constructor's Provider2
     * parameters.
     */
    public static LogoutUser_Factory create(
            ProviderSource<UserConnector> userConnectorProvider,
            ProviderSource<ClearUserData> clearUserDataProvider,
            ProviderSource<CrashTracking> crashTrackingProvider) {
        return new LogoutUser_Factory(DelegatingProvider.of(userConnectorProvider), DelegatingProvider.of(clearUserDataProvider), DelegatingProvider.of(crashTrackingProvider));
    }

    public static LogoutUser_Factory create(Provider2<UserConnector> userConnectorProvider,
            Provider2<ClearUserData> clearUserDataProvider,
            Provider2<CrashTracking> crashTrackingProvider) {
        return new LogoutUser_Factory(userConnectorProvider, clearUserDataProvider, crashTrackingProvider);
    }

    /**
     * Builds a LogoutUser directly from ready dependencies, with no providers involved.
     */
    public static LogoutUser newInstance(UserConnector userConnector, ClearUserData clearUserData,
            CrashTracking crashTracking) {
        return new LogoutUser(userConnector, clearUserData, crashTracking);
    }
}
