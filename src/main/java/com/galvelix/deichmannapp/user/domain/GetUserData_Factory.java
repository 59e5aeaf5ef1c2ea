package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new GetUserData and asks the provider for the user connector again.
 */
@SuppressWarnings("unchecked")
public final class GetUserData_Factory implements Factory<GetUserData> {
    private final Provider2<UserConnector> userConnectorProvider;

    public GetUserData_Factory(Provider2<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GetUserData get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The ProviderSource is adapted through DelegatingProvider so that the constructor receives a
     * Provider2.
     */
    public static GetUserData_Factory create(
            ProviderSource<UserConnector> userConnectorProvider) {
        return new GetUserData_Factory(DelegatingProvider.of(userConnectorProvider));
    }

    public static GetUserData_Factory create(Provider2<UserConnector> userConnectorProvider) {
        return new GetUserData_Factory(userConnectorProvider);
    }

    public static GetUserData newInstance(UserConnector userConnector) {
        return new GetUserData(userConnector);
    }
}
