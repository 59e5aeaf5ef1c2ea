/*
 * Two-state return status of an order entry that Jackson converts by string. Writing uses the
 * stored value through toString, and reading goes through fromValue, which consults a map built
 * from all constants in the static initializer.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The return status of the order entry.
 */
public enum OrderEntryBaseReturnStatus {

    RETURNED("RETURNED"),

    UNRETURNED("UNRETURNED");

    private final String value;
    private final static Map<String, OrderEntryBaseReturnStatus> CONSTANTS = new HashMap<>();

    static {
        for (OrderEntryBaseReturnStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    OrderEntryBaseReturnStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return value;
    }

    @JsonCreator
    public static OrderEntryBaseReturnStatus fromValue(String value) {
        OrderEntryBaseReturnStatus constant = CONSTANTS.get(value);
        // Any other string, such as "PENDING", has no key here, so reading it fails with
        // IllegalArgumentException naming that value.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
