/*
 * Converts error reason code strings in JSON to enum constants and back. Incoming strings are
 * resolved through a map filled once when the class initializes, and each constant is written out
 * as its string.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum ErrorMessageReasonCode {

    VALIDATION_FAILED("VALIDATION_FAILED"),
    PAYMENT_LIMIT_EXCEEDED("PAYMENT_LIMIT_EXCEEDED");
    private final String value;
    private final static Map<String, ErrorMessageReasonCode> CONSTANTS;

    static {
        // Filled here, after all constants exist, because the constructor runs before this static
        // map is initialized.
        CONSTANTS = new HashMap<String, ErrorMessageReasonCode>();
        for (ErrorMessageReasonCode c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    ErrorMessageReasonCode(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static ErrorMessageReasonCode fromValue(String value) {
        // Unmatched input, null included, throws IllegalArgumentException carrying the rejected
        // value.
        ErrorMessageReasonCode constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
