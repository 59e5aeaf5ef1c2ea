/*
 * Maps an entry's return status, RETURNED or UNRETURNED, to and from JSON using the constant's
 * name as the string form.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum OrderEntryBaseReturnStatus {

    RETURNED,
    UNRETURNED;
    private final String value;
    /**
     * Built in the static block after the constants are constructed, so the constructor must not
     * touch it.
     */
    private final static Map<String, OrderEntryBaseReturnStatus> CONSTANTS = new HashMap<>();

    static {
        for (OrderEntryBaseReturnStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private OrderEntryBaseReturnStatus() {
        this.value = name();
    }

    @JsonValue
    @Override
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static OrderEntryBaseReturnStatus fromValue(String value) {
        // Lookup is case-sensitive, so "returned" or null finds nothing and throws.
        OrderEntryBaseReturnStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
