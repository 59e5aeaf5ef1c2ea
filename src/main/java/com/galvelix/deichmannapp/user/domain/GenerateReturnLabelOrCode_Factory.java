package com.galvelix.deichmannapp.user.domain;

import inject.ProviderSource;

import factory.Factory;
import factory.Provider2;

import com.galvelix.occ.bridge.android.user.service.UserConnector;
import providers.DelegatingProvider;

/**
 * Each get() call makes a new GenerateReturnLabelOrCode with the connector that the provider
 * returns at that time.
 */
@SuppressWarnings("unchecked")
public final class GenerateReturnLabelOrCode_Factory implements Factory<GenerateReturnLabelOrCode> {
    private final Provider2<UserConnector> userConnectorProvider;

    public GenerateReturnLabelOrCode_Factory(Provider2<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GenerateReturnLabelOrCode get() {
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The ProviderSource is adapted through DelegatingProvider, because the constructor only
     * accepts a Provider2.
     */
    public static GenerateReturnLabelOrCode_Factory create(
            ProviderSource<UserConnector> userConnectorProvider) {
        return new GenerateReturnLabelOrCode_Factory(DelegatingProvider.of(userConnectorProvider));
    }

    public static GenerateReturnLabelOrCode_Factory create(
            Provider2<UserConnector> userConnectorProvider) {
        return new GenerateReturnLabelOrCode_Factory(userConnectorProvider);
    }

    public static GenerateReturnLabelOrCode newInstance(UserConnector userConnector) {
        return new GenerateReturnLabelOrCode(userConnector);
    }
}
