/*
 * Converts the three shipment states to and from their JSON strings. A table keyed by each
 * constant's string is filled once when the enum loads; toString writes that string and fromValue
 * reads it back.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Shipment status of a delivery info.
 * 
 */

public enum DeliveryInfoShipmentStatus {

    NOT_SHIPPED("NOT_SHIPPED"),
    PART_SHIPPED("PART_SHIPPED"),
    SHIPPED("SHIPPED");
    private final String value;
    private final static Map<String, DeliveryInfoShipmentStatus> CONSTANTS = new HashMap<String, DeliveryInfoShipmentStatus>();

    static {
        for (DeliveryInfoShipmentStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DeliveryInfoShipmentStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static DeliveryInfoShipmentStatus fromValue(String value) {
    	
        DeliveryInfoShipmentStatus constant = CONSTANTS.get(value);
        if (constant == null) {
        	
            // Any other text, a lower-case spelling such as "shipped", or null has no table entry
            // and throws, using the value as message.
            throw new IllegalArgumentException(value);
        } else {
        	
            return constant;
        }
    }

}
