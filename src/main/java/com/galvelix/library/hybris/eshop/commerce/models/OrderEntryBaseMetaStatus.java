/*
 * Meta status of an order entry, mapped to and from its JSON string. Each constant stores that
 * string, toString returns it when writing JSON, and fromValue looks it up in a map that the
 * static block fills once from values() when the enum loads.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The meta status of the order entry.
 */
public enum OrderEntryBaseMetaStatus {

    CREATED("CREATED"),

    CANCELLED("CANCELLED"),

    OPEN("OPEN"),

    PICKED("PICKED"),

    REJECTED("REJECTED");

    private final String value;
    private final static Map<String, OrderEntryBaseMetaStatus> CONSTANTS = new HashMap<>();

    static {
        for (OrderEntryBaseMetaStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    OrderEntryBaseMetaStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return value;
    }

    @JsonCreator
    public static OrderEntryBaseMetaStatus fromValue(String value) {
        OrderEntryBaseMetaStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            // Matching is exact, so "open" or null finds no key and raises
            // IllegalArgumentException instead of yielding a constant.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
