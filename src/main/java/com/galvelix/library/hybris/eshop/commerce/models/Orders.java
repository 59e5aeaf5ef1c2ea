/*
 * Wrapper for a JSON object whose orders array is read into Order instances; getOrders returns
 * that array itself, null if the key is absent.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"orders"})
public class Orders {

    /**
     * A list of orders.
     */
    @JsonProperty("orders")
    private Order[] orders;

    /**
     * A list of orders.
     */
    public Order[] getOrders() {
        return orders;
    }
}
