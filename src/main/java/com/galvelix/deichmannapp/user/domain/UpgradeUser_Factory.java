/*
 * Supplies UpgradeUser objects from one UserConnector source, which each get() resolves before
 * constructing a new UpgradeUser through newInstance.
 */
package com.galvelix.deichmannapp.user.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.user.service.UserConnector;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class UpgradeUser_Factory implements Factory<UpgradeUser> {
    private final dagger.internal.Provider<UserConnector> userConnectorProvider;

    public UpgradeUser_Factory(dagger.internal.Provider<UserConnector> userConnectorProvider) {
        this.userConnectorProvider = userConnectorProvider;
    }

    @Override
    public UpgradeUser get() {
        // An exception from the source propagates and no UpgradeUser is built; a successful call
        // never reuses an earlier object.
        return newInstance(userConnectorProvider.get());
    }

    /**
     * The Provider is adapted through Providers so that the constructor receives a
     * dagger.internal.Provider.
     */
    public static UpgradeUser_Factory create(
            Provider<UserConnector> userConnectorProvider) {
        return new UpgradeUser_Factory(Providers.asDaggerProvider(userConnectorProvider));
    }

    /**
     * Arguments whose static type is dagger.internal.Provider bind here and are kept unwrapped.
     */
    public static UpgradeUser_Factory create(
            dagger.internal.Provider<UserConnector> userConnectorProvider) {
        return new UpgradeUser_Factory(userConnectorProvider);
    }

    /**
     * Constructs from a resolved UserConnector, skipping the source.
     */
    public static UpgradeUser newInstance(UserConnector userConnector) {
        return new UpgradeUser(userConnector);
    }
}
