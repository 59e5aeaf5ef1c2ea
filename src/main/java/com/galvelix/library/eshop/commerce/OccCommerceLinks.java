package com.galvelix.library.eshop.commerce;

/**
 * Predefined links to OCC Commerce Bridges.
 */
public class OccCommerceLinks {

    /**
     * Link to the OCC Commerce Bridge.<br>
     * {@value #BRIDGE}
     */
    public static String BRIDGE = "http://occ-bridge.shop.example/";
}
