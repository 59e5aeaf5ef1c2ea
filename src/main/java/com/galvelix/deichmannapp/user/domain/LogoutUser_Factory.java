/*
 * Produces LogoutUser objects from three sources: the user connector, a ClearUserData source and
 * crash tracking. get() resolves all three and passes them through newInstance, so each call
 * yields a new LogoutUser. The ClearUserData value is the type ClearUserData_Factory builds.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class LogoutUser_Factory implements Factory<LogoutUser> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    /**
     * Resolved on each get(), so a LogoutUser receives whatever ClearUserData this source returns
     * at that moment.
     */
    private final dagger.internal.Provider<ClearUserData> clearUserDataProvider;

    private final dagger.internal.Provider<CrashTracking> crashTrackingProvider;

    public LogoutUser_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<ClearUserData> clearUserDataProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        this.userConnectorProvider = userConnectorProvider;
        this.clearUserDataProvider = clearUserDataProvider;
        this.crashTrackingProvider = crashTrackingProvider;
    }

    @Override
    public LogoutUser get() {
        // Sources are called in the order connector, clear user data, crash tracking; a failure in
        // the second leaves crash tracking uncalled.
        return newInstance(userConnectorProvider.get(), clearUserDataProvider.get(), crashTrackingProvider.get());
    }

    /**
     * Adapts each Provider through Providers to match the constructor's dagger.internal.Provider
     * parameters.
     */
    public static LogoutUser_Factory create(
            Provider<UserConnector> userConnectorProvider,
            Provider<ClearUserData> clearUserDataProvider,
            Provider<CrashTracking> crashTrackingProvider) {
        return new LogoutUser_Factory(Providers.asDaggerProvider(userConnectorProvider), Providers.asDaggerProvider(clearUserDataProvider), Providers.asDaggerProvider(crashTrackingProvider));
    }

    /**
     * Stores dagger.internal.Provider arguments as given.
     */
    public static LogoutUser_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider,
            dagger.internal.Provider<ClearUserData> clearUserDataProvider,
            dagger.internal.Provider<CrashTracking> crashTrackingProvider) {
        return new LogoutUser_Factory(userConnectorProvider, clearUserDataProvider, crashTrackingProvider);
    }

    /**
     * Constructs from resolved values without consulting any source.
     */
    public static LogoutUser newInstance(UserConnector userConnector, ClearUserData clearUserData,
            CrashTracking crashTracking) {
        return new LogoutUser(userConnector, clearUserData, crashTracking);
    }
}
