/*
 * Commerce client that keeps its own reference to the Service it was built with and returns it
 * from getService.
 */
package com.galvelix.library.eshop.helpers;

import com.galvelix.library.common.service.Service;
import com.galvelix.library.eshop.commerce.OccCommerceClient;

public class MuridSession extends OccCommerceClient {
    private Service service;

    public MuridSession(Service service) {
        super(service);
        this.service = service;
    }

    public Service getService() {
        return service;
    }
}
