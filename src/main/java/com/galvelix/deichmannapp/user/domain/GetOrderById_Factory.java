/*
 * Makes GetOrderById objects: get() asks the single UserConnector source for a value and passes it
 * through newInstance to the constructor, creating a new object on every call.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class GetOrderById_Factory implements Factory<GetOrderById> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    /**
     * Stores the source only; a null source fails with a NullPointerException at the first get().
     */
    public GetOrderById_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GetOrderById get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The Provider is adapted through Providers so that the constructor receives a
     * dagger.internal.Provider.
     */
    public static GetOrderById_Factory create(
            Provider<UserConnector> userConnectorProvider) {
        return new GetOrderById_Factory(Providers.asDaggerProvider(userConnectorProvider));
    }

    /**
     * Keeps a dagger.internal.Provider argument as given, with no adaptation.
     */
    public static GetOrderById_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        return new GetOrderById_Factory(userConnectorProvider);
    }

    /**
     * Lets a caller build from a resolved UserConnector directly.
     */
    public static GetOrderById newInstance(UserConnector userConnector) {
        return new GetOrderById(userConnector);
    }
}
