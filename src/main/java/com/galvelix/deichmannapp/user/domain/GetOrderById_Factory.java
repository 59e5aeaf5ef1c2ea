package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new GetOrderById and asks the provider for the user connector again.
 */
@SuppressWarnings("unchecked")
public final class GetOrderById_Factory implements Factory<GetOrderById> {
    private final Provider2<UserConnector> userConnectorProvider;

    public GetOrderById_Factory(Provider2<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GetOrderById get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The ProviderSource is adapted through DelegatingProvider so that the constructor receives a
     * Provider2.
     */
    public static GetOrderById_Factory create(
            ProviderSource<UserConnector> userConnectorProvider) {
        return new GetOrderById_Factory(DelegatingProvider.of(userConnectorProvider));
    }

    public static GetOrderById_Factory create(Provider2<UserConnector> userConnectorProvider) {
        return new GetOrderById_Factory(userConnectorProvider);
    }

    public static GetOrderById newInstance(UserConnector userConnector) {
        return new GetOrderById(userConnector);
    }
}
