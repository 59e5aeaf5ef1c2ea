/*
 * Passes the Service to the OccCommerceClient constructor and keeps its own reference, which
 * getService returns.
 */
package com.galvelix.library.hybris.eshop.internal.helpers;

import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.eshop.commerce.OccCommerceClient;

public class ECommerceSession extends OccCommerceClient {

    private Service service;

    public ECommerceSession(Service service) {
        super(service);
        this.service = service;
    }

    public Service getService() {
        return this.service;
    }
}
