/*
 * Supplies DeleteAccount objects from a single UserConnector source, resolving it afresh inside
 * each get() and constructing a new DeleteAccount through newInstance.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    public DeleteAccount_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public DeleteAccount get() {
        // If the source throws, the exception propagates and no DeleteAccount is built.
        return newInstance(userConnectorProvider.get());
    }

    /**
     * Wraps the source in Providers so it fits the constructor, which takes a dagger.internal.Provider.
     */
    public static DeleteAccount_Factory create(
            Provider<UserConnector> userConnectorProvider) {
        return new DeleteAccount_Factory(Providers.asDaggerProvider(userConnectorProvider));
    }

    /**
     * Arguments already typed as dagger.internal.Provider come here and are stored without
     * wrapping.
     */
    public static DeleteAccount_Factory create(
            dagger.internal.Provider<UserConnector> userConnectorProvider) {
        return new DeleteAccount_Factory(userConnectorProvider);
    }

    /**
     * Builds from a resolved UserConnector, bypassing the source.
     */
    public static DeleteAccount newInstance(UserConnector userConnector) {
        return new DeleteAccount(userConnector);
    }
}
