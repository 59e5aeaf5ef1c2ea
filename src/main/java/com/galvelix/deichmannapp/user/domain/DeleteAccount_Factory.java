package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new DeleteAccount that wraps whatever the user connector provider
 * returns at that moment.
 */
@SuppressWarnings("unchecked")
public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
    private final Provider2<UserConnector> userConnectorProvider;

    public DeleteAccount_Factory(Provider2<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public DeleteAccount get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * Wraps the source in DelegatingProvider so it fits the constructor, which takes a Provider2.
     */
    public static DeleteAccount_Factory create(
            ProviderSource<UserConnector> userConnectorProvider) {
        return new DeleteAccount_Factory(DelegatingProvider.of(userConnectorProvider));
    }

    public static DeleteAccount_Factory create(
            Provider2<UserConnector> userConnectorProvider) {
        return new DeleteAccount_Factory(userConnectorProvider);
    }

    public static DeleteAccount newInstance(UserConnector userConnector) {
        return new DeleteAccount(userConnector);
    }
}
