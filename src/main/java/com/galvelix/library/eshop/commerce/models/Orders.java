package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Orders Model.
 * <p>
 * A list of Orders
 * e.g.
 * <code><pre>
 * {
 *   "orders": [
 *     { ... }
 *   ]
 * }
 * </pre></code>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"orders"})
public class Orders {

    /**
     * Array of orders
     */
    @JsonProperty("orders")
    private Order[] orders;

    /**
     * @return the orders Array of orders
     */
    public Order[] getOrders() {
        // Null, not empty, when the response has no orders key.
        return orders;
    }
}
