package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.eshop.commerce.OccCommerceClient;
import com.galvelix.library.eshop.commerce.OrdersService;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Order Model.
 * <p>
 * Defines the request of a customer. Orders are shopping carts that become orders.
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
@JsonPropertyOrder({"code", "date", "deliveryAddress", "paymentAddress", "paymentInfo", "deliveryInfo", "entries", "subtotal", "totalPrice", "totalTax", "deliveryCost", "totalDiscounts", "_links"})
public class Order extends OrderBase {

    // Builds the cancel request from this order's code and the entry's id without sending it. The
    // entry is dereferenced directly, so a null entry throws NullPointerException.
    public OrdersService.CancelEntryAction prepareCancelEntry(OccCommerceClient client, OrderEntry entry) {
        return client.getOrders().prepareCancelEntry(getCode(), entry.getId());
    }

    // Same pattern as cancel: only the order code and entry id are passed on, so the entry need
    // not belong to this order's entries array.
    public OrdersService.ReturnEntryAction prepareReturnEntry(OccCommerceClient client, OrderEntry entry) {
        return client.getOrders().prepareReturnEntry(getCode(), entry.getId());
    }

}
