/*
 * Converts a payment status between the enum and its JSON string, which is the constant's name,
 * e.g. NOT_PAID is written and read as "NOT_PAID".
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum PaymentInfoPaymentStatus {

    AUTHORIZED,
    NOT_PAID,
    PAID;
    private final String value;
    private final static Map<String, PaymentInfoPaymentStatus> CONSTANTS = new HashMap<>();

    static {
        for (PaymentInfoPaymentStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PaymentInfoPaymentStatus() {
        this.value = name();
    }

    @JsonValue
    @Override
    public String toString() {
        return this.value;
    }

    @JsonCreator
    public static PaymentInfoPaymentStatus fromValue(String value) {
        // Any string not among AUTHORIZED, NOT_PAID and PAID, including "paid" or null, finds
        // nothing here and throws IllegalArgumentException.
        PaymentInfoPaymentStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
