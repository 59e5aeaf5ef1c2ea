package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * PaymentInfo Model
 * <p>
 * e.g.
 * <code><pre>
 * {
 *   "code": "payment",
 *   "name": "payment",
 *   "paymentStatus": "PAID"
 * }
 * </pre></code>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "name", "paymentStatus"})
public class PaymentInfo {

    /**
     * Code
     */
    @JsonProperty("code")
    private String code;

    /**
     * Name
     */
    @JsonProperty("name")
    private String name;

    /**
     * Payment status
     */
    @JsonProperty("paymentStatus")
    private PaymentInfoPaymentStatus paymentStatus;

    /**
     * @return the code Code
     */
    public String getCode() {
        // All fields stay null if their keys are missing from the response.
        return code;
    }

    /**
     * @return the name Name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the paymentStatus Payment status
     */
    public PaymentInfoPaymentStatus getPaymentStatus() {
        // Only AUTHORIZED, NOT_PAID or PAID; any other value fails deserialization.
        return paymentStatus;
    }
}
