package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new ResetPassword with the connector that the provider returns at that
 * time.
 */
@SuppressWarnings("unchecked")
public final class ResetPassword_Factory implements Factory<ResetPassword> {
    private final Provider2<UserConnector> userConnectorProvider;

    public ResetPassword_Factory(Provider2<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public ResetPassword get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The ProviderSource is adapted through DelegatingProvider, because the constructor only
     * accepts a Provider2.
     */
    public static ResetPassword_Factory create(
            ProviderSource<UserConnector> userConnectorProvider) {
        return new ResetPassword_Factory(DelegatingProvider.of(userConnectorProvider));
    }

    public static ResetPassword_Factory create(
            Provider2<UserConnector> userConnectorProvider) {
        return new ResetPassword_Factory(userConnectorProvider);
    }

    public static ResetPassword newInstance(UserConnector userConnector) {
        return new ResetPassword(userConnector);
    }
}
