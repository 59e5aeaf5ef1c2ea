/*
 * Converts the severity strings ERROR, WARN and INFO to enum constants and back. Incoming strings
 * go through a map built at class initialization, and toString gives the JSON form.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum ErrorMessageSeverity {

    ERROR("ERROR"),
    WARN("WARN"),
    INFO("INFO");
    private final String value;
    private final static Map<String, ErrorMessageSeverity> CONSTANTS;

    static {
        CONSTANTS = new HashMap<String, ErrorMessageSeverity>();
        for (ErrorMessageSeverity c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    ErrorMessageSeverity(String value) {
        this.value = value;
    }

    /**
     * Jackson writes this string when serializing.
     */
    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static ErrorMessageSeverity fromValue(String value) {
        // Matching is exact, so "WARN" resolves but "Warn", "WARNING" or null throws.
        ErrorMessageSeverity constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
