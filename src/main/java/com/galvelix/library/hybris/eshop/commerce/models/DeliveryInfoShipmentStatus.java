/*
 * Converts shipment status strings in JSON to enum constants and back. toString gives the JSON
 * form, and fromValue resolves it through a map filled at class initialization.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum DeliveryInfoShipmentStatus {

    NOT_SHIPPED("NOT_SHIPPED"),
    PART_SHIPPED("PART_SHIPPED"),
    SHIPPED("SHIPPED");
    private final String value;
    private final static Map<String, DeliveryInfoShipmentStatus> CONSTANTS;

    static {
        CONSTANTS = new HashMap<String, DeliveryInfoShipmentStatus>();
        for (DeliveryInfoShipmentStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    DeliveryInfoShipmentStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static DeliveryInfoShipmentStatus fromValue(String value) {
        // A missing key throws, with the rejected value as the message; this covers null and any
        // spelling other than NOT_SHIPPED, PART_SHIPPED or SHIPPED.
        DeliveryInfoShipmentStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
