/*
 * Converts the three severity levels to and from their JSON strings, using a table that the static
 * block fills from values() when the enum loads; toString writes the string and fromValue reads it
 * back.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Severity of an error message.
 * 
 */

public enum ErrorMessageSeverity {

    ERROR("ERROR"),
    WARN("WARN"),
    INFO("INFO");
    private final String value;
    private final static Map<String, ErrorMessageSeverity> CONSTANTS = new HashMap<String, ErrorMessageSeverity>();

    static {
        for (ErrorMessageSeverity c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ErrorMessageSeverity(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static ErrorMessageSeverity fromValue(String value) {
    	
        ErrorMessageSeverity constant = CONSTANTS.get(value);
        if (constant == null) {
        	
            // Text outside the three levels, a lower-case "warn", or null throws here with the
            // value as message.
            throw new IllegalArgumentException(value);
        } else {
        	
            return constant;
        }
    }

}
