/*
 * Converts the five delivery states to and from their JSON strings. When the enum loads, the
 * static block puts each constant into a table under its own string; toString writes that string
 * and fromValue looks it up again, so both directions use the same spelling.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivery status of a delivery info.
 * 
 */

public enum DeliveryInfoDeliveryStatus {

    DELIVERED("DELIVERED"),
    NOT_DELIVERED("NOT_DELIVERED"),
    PART_DELIVERED("PART_DELIVERED"),
    REJECTED("REJECTED"),
    UNKNOWN("UNKNOWN");
    private final String value;
    private final static Map<String, DeliveryInfoDeliveryStatus> CONSTANTS = new HashMap<String, DeliveryInfoDeliveryStatus>();

    static {
        for (DeliveryInfoDeliveryStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DeliveryInfoDeliveryStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static DeliveryInfoDeliveryStatus fromValue(String value) {
    	
        DeliveryInfoDeliveryStatus constant = CONSTANTS.get(value);
        if (constant == null) {
        	
            // A string outside the five values, a change of case such as "delivered", or null
            // finds no entry and throws, which fails the conversion with the value as message.
            throw new IllegalArgumentException(value);
        } else {
        	
            return constant;
        }
    }

}
