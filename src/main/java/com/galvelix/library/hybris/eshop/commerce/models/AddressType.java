/*
 * Enum of the two address kinds, written to JSON as its string value and read back through a
 * lookup map that rejects unknown strings.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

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
        AddressType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
