/*
 * Builds GetUserData objects from one UserConnector source, which get() resolves on each call
 * before handing the value through newInstance to the constructor.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class GetUserData_Factory implements Factory<GetUserData> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    public GetUserData_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GetUserData get() {
        // No caching: each call resolves the source again and returns a distinct GetUserData.
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The Provider is adapted through Providers so that the constructor receives a
     * dagger.internal.Provider.
     */
    public static GetUserData_Factory create(
            Provider<UserConnector> userConnectorProvider) {
        return new GetUserData_Factory(Providers.asDaggerProvider(userConnectorProvider));
    }

    /**
     * Takes a dagger.internal.Provider argument and stores it unchanged.
     */
    public static GetUserData_Factory create(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        return new GetUserData_Factory(userConnectorProvider);
    }

    /**
     * The one place this factory invokes the GetUserData constructor; it accepts an already
     * resolved connector.
     */
    public static GetUserData newInstance(UserConnector userConnector) {
        return new GetUserData(userConnector);
    }
}
