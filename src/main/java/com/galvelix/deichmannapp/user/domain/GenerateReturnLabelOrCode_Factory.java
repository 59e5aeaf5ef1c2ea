/*
 * Builds GenerateReturnLabelOrCode objects from one UserConnector source; get() resolves the
 * source and passes the value through newInstance, so two get() calls make two separate objects.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class GenerateReturnLabelOrCode_Factory implements Factory<GenerateReturnLabelOrCode> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    public GenerateReturnLabelOrCode_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public GenerateReturnLabelOrCode get() {
        // The source is queried on every call; nothing resolved is kept between calls.
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The Provider is adapted through Providers, because the constructor only
     * accepts a dagger.internal.Provider.
     */
    public static GenerateReturnLabelOrCode_Factory create(
            Provider<UserConnector> userConnectorProvider) {
        return new GenerateReturnLabelOrCode_Factory(Providers.asDaggerProvider(userConnectorProvider));
    }

    /**
     * Selected when the argument's static type is dagger.internal.Provider; the argument is stored
     * unwrapped.
     */
    public static GenerateReturnLabelOrCode_Factory create(
            dagger.internal.Provider<UserConnector> userConnectorProvider) {
        return new GenerateReturnLabelOrCode_Factory(userConnectorProvider);
    }

    /**
     * Constructs from an already resolved UserConnector, with no source involved.
     */
    public static GenerateReturnLabelOrCode newInstance(UserConnector userConnector) {
        return new GenerateReturnLabelOrCode(userConnector);
    }
}
