/*
 * Enum of the two address kinds. Each is written to and read from JSON as its string value,
 * through a lookup map filled once when the class loads.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum AddressType {

    DELIVERY("DELIVERY"),
    PAYMENT("PAYMENT");
    private final String value;
    private final static Map<String, AddressType> CONSTANTS = new HashMap<String, AddressType>();

    static {
        for (AddressType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AddressType(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static AddressType fromValue(String value) {
        // The lookup is exact and case-sensitive: "PAYMENT" gives PAYMENT, while "payment" or null
        // throws IllegalArgumentException with the value as its message.
        AddressType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
