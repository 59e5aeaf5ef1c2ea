/*
 * Creates ResetPassword objects from a single UserConnector source, resolved inside each get() and
 * handed through newInstance to the constructor.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class ResetPassword_Factory implements Factory<ResetPassword> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    public ResetPassword_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public ResetPassword get() {
        // Every call queries the source and constructs a new ResetPassword; nothing is cached.
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The Provider is adapted through Providers, because the constructor only
     * accepts a dagger.internal.Provider.
     */
    public static ResetPassword_Factory create(
            Provider<UserConnector> userConnectorProvider) {
        return new ResetPassword_Factory(Providers.asDaggerProvider(userConnectorProvider));
    }

    /**
     * Arguments typed as dagger.internal.Provider come here and are stored unchanged.
     */
    public static ResetPassword_Factory create(
            dagger.internal.Provider<UserConnector> userConnectorProvider) {
        return new ResetPassword_Factory(userConnectorProvider);
    }

    /**
     * Builds from an already resolved UserConnector.
     */
    public static ResetPassword newInstance(UserConnector userConnector) {
        return new ResetPassword(userConnector);
    }
}
