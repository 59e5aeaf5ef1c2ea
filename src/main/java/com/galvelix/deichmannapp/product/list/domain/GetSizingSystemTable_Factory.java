package com.galvelix.deichmannapp.product.list.domain;

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

import ri.a_2;

/**
 * Builds the sizing table use case around the shop connector, fetching the connector on each
 * get().
 */
public final class GetSizingSystemTable_Factory implements ri.a_2 {
    private final ri.a_2 connectorProvider;

    public GetSizingSystemTable_Factory(ri.a_2 connectorProvider) {
        this.connectorProvider = connectorProvider;
    }

    public static GetSizingSystemTable_Factory create(ri.a_2 connectorProvider) {
        return new GetSizingSystemTable_Factory(connectorProvider);
    }

    public static GetSizingSystemTable newInstance(ShopConnector shopConnector) {
        return new GetSizingSystemTable(shopConnector);
    }

    @Override
    public GetSizingSystemTable get() {
        return newInstance((ShopConnector) this.connectorProvider.get());
    }
}
