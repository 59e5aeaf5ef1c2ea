/*
 * Payment status of a payment info, written as its stored string through toString and parsed back
 * by fromValue from a string-to-constant map filled once at class load.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Status of the payment.
 */
public enum PaymentInfoPaymentStatus {

    AUTHORIZED("AUTHORIZED"),

    NOT_PAID("NOT_PAID"),

    PAID("PAID");

    private final String value;
    private final static Map<String, PaymentInfoPaymentStatus> CONSTANTS = new HashMap<>();

    static {
        for (PaymentInfoPaymentStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    PaymentInfoPaymentStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return value;
    }

    @JsonCreator
    public static PaymentInfoPaymentStatus fromValue(String value) {
        PaymentInfoPaymentStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            // An unlisted status string such as "REFUNDED" gets no default constant; reading stops
            // with IllegalArgumentException naming that value.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
