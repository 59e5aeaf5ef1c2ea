package com.galvelix.deichmannapp.maintenance.domain;

import Hc.a_2;

import Vb.b_2;
import Vb.e_2;

import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

/**
 * Builds IsInMaintenance from a provided ShopConnector, fetching a fresh connector from the
 * provider on every get call.
 */
public final class IsInMaintenance_Factory implements b_2 {
    private final e_2 shopConnectorProvider;

    public IsInMaintenance_Factory(e_2 shopConnectorProvider) {
        this.shopConnectorProvider = shopConnectorProvider;
    }

    public static IsInMaintenance_Factory create(e_2 provider) {
        return new IsInMaintenance_Factory(provider);
    }

    public static IsInMaintenance newInstance(ShopConnector shopConnector) {
        return new IsInMaintenance(shopConnector);
    }

    @Override
    public IsInMaintenance get() {
        return newInstance((ShopConnector) this.shopConnectorProvider.get());
    }

    /**
     * Wraps a provider of the other type so both entry points feed the same constructor.
     */
    public static IsInMaintenance_Factory create(a_2 providerSource) {
        return new IsInMaintenance_Factory(o2.a_2.a(providerSource));
    }
}
