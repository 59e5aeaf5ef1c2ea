/*
 * Converts delivery status strings in JSON to enum constants and back, using a map from each
 * constant's string to the constant that is built once when the class initializes.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum DeliveryInfoDeliveryStatus {

    DELIVERED("DELIVERED"),
    NOT_DELIVERED("NOT_DELIVERED"),
    PART_DELIVERED("PART_DELIVERED"),
    REJECTED("REJECTED"),
    UNKNOWN("UNKNOWN");
    private final String value;
    private final static Map<String, DeliveryInfoDeliveryStatus> CONSTANTS;

    static {
        // Built in the static block because enum constructors run before static fields are
        // initialized.
        CONSTANTS = new HashMap<String, DeliveryInfoDeliveryStatus>();
        for (DeliveryInfoDeliveryStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    DeliveryInfoDeliveryStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static DeliveryInfoDeliveryStatus fromValue(String value) {
        // Only exact matches resolve: "PART_DELIVERED" resolves, while "part_delivered" or a null
        // value throws IllegalArgumentException.
        DeliveryInfoDeliveryStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
