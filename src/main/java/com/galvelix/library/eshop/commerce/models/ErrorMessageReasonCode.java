/*
 * Names the two reason codes an error message can carry and converts them to and from their JSON
 * strings. A table keyed by each constant's string is filled once when the enum loads; toString
 * writes the string and fromValue looks it up.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Reason code of an error message.
 * 
 */

public enum ErrorMessageReasonCode {

    VALIDATION_FAILED("VALIDATION_FAILED"),
    PAYMENT_LIMIT_EXCEEDED("PAYMENT_LIMIT_EXCEEDED");
    private final String value;
    private final static Map<String, ErrorMessageReasonCode> CONSTANTS = new HashMap<String, ErrorMessageReasonCode>();

    static {
        for (ErrorMessageReasonCode c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ErrorMessageReasonCode(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static ErrorMessageReasonCode fromValue(String value) {
    	
        ErrorMessageReasonCode constant = CONSTANTS.get(value);
        if (constant == null) {
        	
            // A code other than these two, a different case or null finds no entry and throws, so
            // reading the whole enclosing error message fails instead of leaving the code null.
            throw new IllegalArgumentException(value);
        } else {
        	
            return constant;
        }
    }

}
