/*
 * Creates GetSizingSystemTable from a ShopConnector provider. get() asks the provider each time
 * and constructs a new use case, while newInstance() takes a ShopConnector directly.
 */
package com.galvelix.deichmannapp.product.list.domain;

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class GetSizingSystemTable_Factory implements javax.inject.Provider {
    private final javax.inject.Provider connectorProvider;

    public GetSizingSystemTable_Factory(javax.inject.Provider connectorProvider) {
        this.connectorProvider = connectorProvider;
    }

    public static GetSizingSystemTable_Factory create(javax.inject.Provider connectorProvider) {
        return new GetSizingSystemTable_Factory(connectorProvider);
    }

    public static GetSizingSystemTable newInstance(ShopConnector shopConnector) {
        return new GetSizingSystemTable(shopConnector);
    }

    @Override
    public GetSizingSystemTable get() {
        // The raw provider result is cast, so a value that is not a ShopConnector throws
        // ClassCastException.
        return newInstance((ShopConnector) this.connectorProvider.get());
    }
}
