package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new GetUserOrders and asks the provider for the user connector again.
 */
@SuppressWarnings("unchecked")
public final class GetUserOrders_Factory implements Factory<GetUserOrders> {
    private final Provider2<UserConnector> userConnectorProvider;

    public GetUserOrders_Factory(Provider2<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GetUserOrders get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The ProviderSource is adapted through DelegatingProvider so that the constructor receives a
     * Provider2.
     */
    public static GetUserOrders_Factory create(
            ProviderSource<UserConnector> userConnectorProvider) {
        return new GetUserOrders_Factory(DelegatingProvider.of(userConnectorProvider));
    }

    public static GetUserOrders_Factory create(Provider2<UserConnector> userConnectorProvider) {
        return new GetUserOrders_Factory(userConnectorProvider);
    }

    public static GetUserOrders newInstance(UserConnector userConnector) {
        return new GetUserOrders(userConnector);
    }
}
