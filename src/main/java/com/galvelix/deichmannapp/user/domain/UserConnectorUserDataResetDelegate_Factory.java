/*
 * Builds UserConnectorUserDataResetDelegate objects from one ClearUserData source; get() resolves
 * it and passes the value through newInstance, creating a new delegate on each call. The
 * ClearUserData it receives is the type ClearUserData_Factory builds, which LogoutUser_Factory
 * also takes.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class UserConnectorUserDataResetDelegate_Factory implements Factory<UserConnectorUserDataResetDelegate> {
    private final dagger.internal.Provider<ClearUserData> clearUserDataProvider;

    public UserConnectorUserDataResetDelegate_Factory(dagger.internal.Provider<ClearUserData> clearUserDataProvider) {
        this.clearUserDataProvider = clearUserDataProvider;
    }

    @Override
    public UserConnectorUserDataResetDelegate get() {
        // The source is queried on every call, so each delegate gets whatever ClearUserData the
        // source returns at that time.
        return newInstance(clearUserDataProvider.get());
    }

    /**
     * Wraps the source with Providers, because the constructor only accepts a dagger.internal.Provider.
     */
    public static UserConnectorUserDataResetDelegate_Factory create(
            Provider<ClearUserData> clearUserDataProvider) {
        return new UserConnectorUserDataResetDelegate_Factory(Providers.asDaggerProvider(clearUserDataProvider));
    }

    /**
     * Stores a dagger.internal.Provider argument unchanged.
     */
    public static UserConnectorUserDataResetDelegate_Factory create(
            dagger.internal.Provider<ClearUserData> clearUserDataProvider) {
        return new UserConnectorUserDataResetDelegate_Factory(clearUserDataProvider);
    }

    /**
     * Builds from a resolved ClearUserData directly, without the source.
     */
    public static UserConnectorUserDataResetDelegate newInstance(
            ClearUserData clearUserData) {
        return new UserConnectorUserDataResetDelegate(clearUserData);
    }
}
