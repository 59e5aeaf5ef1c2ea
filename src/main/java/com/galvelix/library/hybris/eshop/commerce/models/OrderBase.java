package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;

/**
 * Unknown JSON properties are ignored, so new server fields do not break reading an order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "date", "deliveryAddress", "paymentAddress", "paymentInfo", "deliveryInfo", "entries", "subtotal", "totalPrice", "totalTax", "deliveryCost", "totalDiscounts", "_links"})
public class OrderBase {

    /**
     * The primary unique identifier of the order.
     */
    @JsonProperty("code")
    private String code;

    /**
     * The date of saving the order.
     */
    @JsonProperty("date")
    private Date date;

    /**
     * Corresponds to an object of an "address" type.
     */
    @JsonProperty("deliveryAddress")
    private Address deliveryAddress;

    /**
     * Shows the accumulated price of all delivery costs.
     */
    @JsonProperty("deliveryCost")
    private Price deliveryCost;

    /**
     * Contains information about the delivery status.
     */
    @JsonProperty("deliveryInfo")
    private DeliveryInfo deliveryInfo;

    // Null when the response has no "entries"; an empty JSON array gives an empty array.
    @JsonProperty("entries")
    private OrderEntry[] entries;

    /**
     * Corresponds to an object of an "address" type.
     */
    @JsonProperty("paymentAddress")
    private Address paymentAddress;

    /**
     * Information about the payment status is shown here.
     */
    @JsonProperty("paymentInfo")
    private PaymentInfo paymentInfo;

    /**
     * Shows the accumulated price of all products.
     */
    @JsonProperty("subtotal")
    private Price subtotal;

    /**
     * Shows the accumulated price of all discounts.
     */
    @JsonProperty("totalDiscounts")
    private Price totalDiscounts;

    /**
     * Shows the total price of all products, tax and deliveries.
     */
    @JsonProperty("totalPrice")
    private Price totalPrice;

    /**
     * Shows the accumulated price of all tax.
     */
    @JsonProperty("totalTax")
    private Price totalTax;

    // Hypermedia links of the order; the leading underscore matches the JSON key "_links".
    @JsonProperty("_links")
    private OrderLinks _links;

    /**
     * The primary unique identifier of the order.
     */
    public String getCode() {
        // Null if the response carried no "code"; Order's cancel and return helpers pass this
        // value on unchecked.
        return code;
    }

    /**
     * The date of saving the order.
     */
    public Date getDate() {
        return date;
    }

    /**
     * Corresponds to an object of an "address" type.
     */
    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * Shows the accumulated price of all delivery costs.
     */
    public Price getDeliveryCost() {
        return deliveryCost;
    }

    /**
     * Contains information about the delivery status.
     */
    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    // Returns the deserialized array itself, so changes to its elements are visible to every
    // caller.
    public OrderEntry[] getEntries() {
        return entries;
    }

    /**
     * Corresponds to an object of an "address" type.
     */
    public Address getPaymentAddress() {
        return paymentAddress;
    }

    /**
     * Information about the payment status is shown here.
     */
    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Shows the accumulated price of all products.
     */
    public Price getSubtotal() {
        return subtotal;
    }

    /**
     * Shows the accumulated price of all discounts.
     */
    public Price getTotalDiscounts() {
        return totalDiscounts;
    }

    /**
     * Shows the total price of all products, tax and deliveries.
     */
    public Price getTotalPrice() {
        return totalPrice;
    }

    /**
     * Shows the accumulated price of all tax.
     */
    public Price getTotalTax() {
        return totalTax;
    }

    // Named after the JSON key; null when the response has no "_links".
    public OrderLinks get_links() {
        return _links;
    }
}
