package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;

/**
 * OrderBase Model
 * <p>
 * e.g.
 * <code><pre>
 * {
 *   "code": "00002TKK",
 *   "date": "2015-01-30T15:43:50+0000",
 *   "deliveryAddress": { ... },
 *   "paymentAddress": { ... },
 *   "paymentInfo": { ... },
 *   "deliveryInfo": { ... },
 *   "entries": [ .. ],
 *   "subtotal": { ... },
 *   "totalPrice": { ... },
 *   "totalTax": { ... },
 *   "deliveryCost": { ... },
 *   "totalDiscounts": { ... },
 *   "_links": { ... }
 * }
 * </pre></code>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"code", "date", "deliveryAddress", "paymentAddress", "paymentInfo", "deliveryInfo", "entries", "subtotal", "totalPrice", "totalTax", "deliveryCost", "totalDiscounts", "_links"})
public class OrderBase {

    /**
     * Unique identifier
     */
    @JsonProperty("code")
    private String code;

    /**
     * Date of order
     */
    @JsonProperty("date")
    private Date date;

    /**
     * Address to be delivered to
     */
    @JsonProperty("deliveryAddress")
    private Address deliveryAddress;

    /**
     * Delivery costs
     */
    @JsonProperty("deliveryCost")
    private Price deliveryCost;

    /**
     * Information about delivery
     */
    @JsonProperty("deliveryInfo")
    private DeliveryInfo deliveryInfo;

    /**
     * Array of orderEntry
     */
    @JsonProperty("entries")
    private OrderEntry[] entries;

    /**
     * Address to be used for payment
     */
    @JsonProperty("paymentAddress")
    private Address paymentAddress;

    /**
     * Information about payment
     */
    @JsonProperty("paymentInfo")
    private PaymentInfo paymentInfo;

    /**
     * Price without discounts, shipping costs and tax are applied
     */
    @JsonProperty("subtotal")
    private Price subtotal;

    /**
     * Total discount of all entries
     */
    @JsonProperty("totalDiscounts")
    private Price totalDiscounts;

    /**
     * Price with discounts, shipping costs and tax are applied
     */
    @JsonProperty("totalPrice")
    private Price totalPrice;

    /**
     * total tax of all entries
     */
    @JsonProperty("totalTax")
    private Price totalTax;

    /**
     * The links.
     */
    @JsonProperty("_links")
    private OrderLinks _links;

    /**
     * @return the code
     * Unique identifier
     */
    public String getCode() {
        // Null until Jackson fills it; Order passes this value as the order key for cancel and
        // return requests.
        return code;
    }

    /**
     * @return the date
     * Date of order
     */
    public Date getDate() {
        // The stored Date is returned as is, so a caller that changes it also changes this order's
        // state.
        return date;
    }

    /**
     * @return the deliveryAddress
     * Address to be delivered to
     */
    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * @return the deliveryCost
     * Delivery costs
     */
    public Price getDeliveryCost() {
        return deliveryCost;
    }

    /**
     * @return the deliveryInfo
     * Information about delivery
     */
    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    /**
     * @return the entries
     * Array of orderEntry
     */
    public OrderEntry[] getEntries() {
        // Returns the deserialized array itself, not a copy, and may be null when the response has
        // no entries.
        return entries;
    }

    /**
     * @return the paymentAddress
     * Address to be used for payment
     */
    public Address getPaymentAddress() {
        return paymentAddress;
    }

    /**
     * @return the paymentInfo
     * Information about payment
     */
    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * @return the subtotal
     * Price without discounts, shipping costs and tax are applied
     */
    public Price getSubtotal() {
        // Each price field stays null when its key is missing from the response, since no defaults
        // are set.
        return subtotal;
    }

    /**
     * @return the totalDiscounts
     * Total discount of all entries
     */
    public Price getTotalDiscounts() {
        return totalDiscounts;
    }

    /**
     * @return the totalPrice
     * Price with discounts, shipping costs and tax are applied
     */
    public Price getTotalPrice() {
        return totalPrice;
    }

    /**
     * @return the totalTax
     * total tax of all entries
     */
    public Price getTotalTax() {
        return totalTax;
    }

    /**
     * @return the links
     */
    public OrderLinks get_links() {
        // Only reachable through this getter, because the field name starts with an underscore to
        // match the JSON key.
        return _links;
    }
}
