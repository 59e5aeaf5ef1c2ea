package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new UpgradeUser and asks the provider for the user connector again.
 */
@SuppressWarnings("unchecked")
public final class UpgradeUser_Factory implements Factory<UpgradeUser> {
    private final Provider2<UserConnector> userConnectorProvider;

    public UpgradeUser_Factory(Provider2<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public UpgradeUser get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The ProviderSource is adapted through DelegatingProvider so that the constructor receives a
     * Provider2.
     */
    public static UpgradeUser_Factory create(
            ProviderSource<UserConnector> userConnectorProvider) {
        return new UpgradeUser_Factory(DelegatingProvider.of(userConnectorProvider));
    }

    public static UpgradeUser_Factory create(
            Provider2<UserConnector> userConnectorProvider) {
        return new UpgradeUser_Factory(userConnectorProvider);
    }

    public static UpgradeUser newInstance(UserConnector userConnector) {
        return new UpgradeUser(userConnector);
    }
}
