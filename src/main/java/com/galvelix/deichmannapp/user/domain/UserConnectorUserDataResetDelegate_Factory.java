package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import providers.DelegatingProvider;

/**
 * Each get() call makes a new UserConnectorUserDataResetDelegate around the ClearUserData that its
 * provider returns at that moment.
 */
@SuppressWarnings("unchecked")
public final class UserConnectorUserDataResetDelegate_Factory implements Factory<UserConnectorUserDataResetDelegate> {
    private final Provider2<ClearUserData> clearUserDataProvider;

    public UserConnectorUserDataResetDelegate_Factory(Provider2<ClearUserData> clearUserDataProvider) {
        this.clearUserDataProvider = clearUserDataProvider;
    }

    @Override
    public UserConnectorUserDataResetDelegate get() {
        return newInstance(clearUserDataProvider.get());
    }

    /**
     * Wraps the source with DelegatingProvider, because the constructor only accepts a Provider2.
     */
    public static UserConnectorUserDataResetDelegate_Factory create(
            ProviderSource<ClearUserData> clearUserDataProvider) {
        return new UserConnectorUserDataResetDelegate_Factory(DelegatingProvider.of(clearUserDataProvider));
    }

    public static UserConnectorUserDataResetDelegate_Factory create(
            Provider2<ClearUserData> clearUserDataProvider) {
        return new UserConnectorUserDataResetDelegate_Factory(clearUserDataProvider);
    }

    public static UserConnectorUserDataResetDelegate newInstance(
            ClearUserData clearUserData) {
        return new UserConnectorUserDataResetDelegate(clearUserData);
    }
}
