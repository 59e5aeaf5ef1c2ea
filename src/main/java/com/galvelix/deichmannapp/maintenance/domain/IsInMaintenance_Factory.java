/*
 * Dagger factory that builds a new IsInMaintenance on each get call by pulling a ShopConnector
 * from its provider. The static create overloads accept either a Dagger provider or a javax.inject
 * provider, and the latter is wrapped through Providers.asDaggerProvider.
 */
package com.galvelix.deichmannapp.maintenance.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class IsInMaintenance_Factory implements Factory {
    private final dagger.internal.Provider shopConnectorProvider;

    public IsInMaintenance_Factory(dagger.internal.Provider shopConnectorProvider) {
        this.shopConnectorProvider = shopConnectorProvider;
    }

    public static IsInMaintenance_Factory create(dagger.internal.Provider provider) {
        return new IsInMaintenance_Factory(provider);
    }

    /**
     * Static, so code that already holds a ShopConnector can build the object without going
     * through a provider.
     */
    public static IsInMaintenance newInstance(ShopConnector shopConnector) {
        return new IsInMaintenance(shopConnector);
    }

    @Override
    public IsInMaintenance get() {
        return newInstance((ShopConnector) this.shopConnectorProvider.get());
    }

    public static IsInMaintenance_Factory create(Provider providerSource) {
        return new IsInMaintenance_Factory(dagger.internal.Providers.asDaggerProvider(providerSource));
    }
}
