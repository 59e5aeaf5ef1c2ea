package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown payment properties are ignored; each field is null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "name", "paymentStatus"})
public class PaymentInfo {

    /**
     * The primary unique identifier of the payment info.
     */
    @JsonProperty("code")
    private String code;

    /**
     * Payment information name.
     */
    @JsonProperty("name")
    private String name;

    /**
     * Status of the payment.
     */
    @JsonProperty("paymentStatus")
    private PaymentInfoPaymentStatus paymentStatus;

    /**
     * The primary unique identifier of the payment info.
     */
    public String getCode() {
        return code;
    }

    /**
     * Payment information name.
     */
    public String getName() {
        return name;
    }

    /**
     * Status of the payment.
     */
    public PaymentInfoPaymentStatus getPaymentStatus() {
        // An unknown status string fails deserialization in PaymentInfoPaymentStatus.fromValue, so
        // a non-null object here always holds a listed status.
        return paymentStatus;
    }
}
