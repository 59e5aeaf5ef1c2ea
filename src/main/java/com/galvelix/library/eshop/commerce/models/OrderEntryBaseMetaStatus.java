/*
 * Maps an order entry's status to and from its JSON string, which is exactly the constant's name;
 * fromValue matches case-sensitively.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum OrderEntryBaseMetaStatus {

    CREATED,
    CANCELLED,
    OPEN,
    PICKED,
    REJECTED;
    private final String value;
    private final static Map<String, OrderEntryBaseMetaStatus> CONSTANTS = new HashMap<>();

    static {
        for (OrderEntryBaseMetaStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private OrderEntryBaseMetaStatus() {
        this.value = name();
    }

    @JsonValue
    @Override
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static OrderEntryBaseMetaStatus fromValue(String value) {
        // A lookup of "OPEN" returns OPEN, but "open", an unknown name or null finds nothing and
        // throws with the bad value as message.
        OrderEntryBaseMetaStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
