/*
 * Builds GetDiscounts instances for Dagger. Each get() call takes a ShopConnector from the stored
 * provider. The create overloads accept either provider type, and newInstance builds an instance
 * from a connector the caller already holds.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import dagger.internal.Providers;

public final class GetDiscounts_Factory implements Factory<GetDiscounts> {
    private final dagger.internal.Provider<ShopConnector> shopConnectorProvider;

    /**
     * Wraps a Provider so that both create overloads end up holding the same dagger.internal.Provider type.
     */
    public static GetDiscounts_Factory create(Provider<ShopConnector> shopConnector) {
        return new GetDiscounts_Factory(Providers.asDaggerProvider(shopConnector));
    }

    /**
     * Stores the Dagger provider as it is, with no wrapping.
     */
    public static GetDiscounts_Factory create(dagger.internal.Provider<ShopConnector> shopConnector) {
        return new GetDiscounts_Factory(shopConnector);
    }

    public static GetDiscounts newInstance(ShopConnector shopConnector) {
        return new GetDiscounts(shopConnector);
    }

    public GetDiscounts_Factory(dagger.internal.Provider<ShopConnector> shopConnector) {
        this.shopConnectorProvider = shopConnector;
    }

    @Override
    public GetDiscounts get() {
        // The provider is asked again on every call, and newInstance always constructs, so each
        // result is a new GetDiscounts.
        return newInstance(this.shopConnectorProvider.get());
    }
}
