/*
 * Order returned by the commerce API, holding every field of OrderBase. Its two helpers take a
 * client and one of this order's entries, pass this order's code and that entry's id to the
 * client's orders service, and return the cancel or return action that service prepares.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.eshop.commerce.OccCommerceClient;
import com.galvelix.library.hybris.eshop.commerce.OrdersService;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Serialized properties follow this list, code first and _links last, the same order OrderBase
 * declares.
 */
@JsonPropertyOrder({"code", "date", "deliveryAddress", "paymentAddress", "paymentInfo", "deliveryInfo", "entries", "subtotal", "totalPrice", "totalTax", "deliveryCost", "totalDiscounts", "_links"})
public class Order extends OrderBase {

    public OrdersService.CancelEntryAction prepareCancelEntry(OccCommerceClient client, OrderEntry orderEntry) {
        return client.getOrders().prepareCancelEntry(getCode(), orderEntry.getId());
    }

    public OrdersService.ReturnEntryAction prepareReturnEntry(OccCommerceClient client, OrderEntry orderEntry) {
        return client.getOrders().prepareReturnEntry(getCode(), orderEntry.getId());
    }

}
