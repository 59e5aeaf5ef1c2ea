package com.galvelix.deichmannapp.myaccount.presentation.discounts.domain;

import injection.ProviderSource;

import dependencies.Factory;
import dependencies.Provider2;

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;
import providers.DelegatingProvider;

/**
 * Builds a GetDiscounts with a fresh ShopConnector from the provider on each get(); this factory
 * holds no instance and caches nothing.
 */
public final class GetDiscounts_Factory implements Factory<GetDiscounts> {
    private final Provider2<ShopConnector> shopConnectorProvider;

    /**
     * Wraps a ProviderSource so that both create overloads end up holding the same Provider2 type.
     */
    public static GetDiscounts_Factory create(ProviderSource<ShopConnector> shopConnector) {
        return new GetDiscounts_Factory(DelegatingProvider.of(shopConnector));
    }

    public static GetDiscounts_Factory create(Provider2<ShopConnector> shopConnector) {
        return new GetDiscounts_Factory(shopConnector);
    }

    public static GetDiscounts newInstance(ShopConnector shopConnector) {
        return new GetDiscounts(shopConnector);
    }

    public GetDiscounts_Factory(Provider2<ShopConnector> shopConnector) {
        this.shopConnectorProvider = shopConnector;
    }

    @Override
    public GetDiscounts get() {
        return newInstance(this.shopConnectorProvider.get());
    }
}
