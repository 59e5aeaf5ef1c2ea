/*
 * Constructs GetUserOrders objects: the factory keeps one UserConnector source, and each get()
 * resolves it and builds a new GetUserOrders through newInstance.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class GetUserOrders_Factory implements Factory<GetUserOrders> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    public GetUserOrders_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GetUserOrders get() {
        // An exception from the source propagates unchanged and leaves nothing constructed.
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The Provider is adapted through Providers so that the constructor receives a
     * dagger.internal.Provider.
     */
    public static GetUserOrders_Factory create(
            Provider<UserConnector> userConnectorProvider) {
        return new GetUserOrders_Factory(Providers.asDaggerProvider(userConnectorProvider));
    }

    /**
     * Arguments already of type dagger.internal.Provider land here and are stored as they are.
     */
    public static GetUserOrders_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        return new GetUserOrders_Factory(userConnectorProvider);
    }

    /**
     * Builds from a resolved UserConnector, skipping the source.
     */
    public static GetUserOrders newInstance(UserConnector userConnector) {
        return new GetUserOrders(userConnector);
    }
}
