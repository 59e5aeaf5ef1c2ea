/*
 * Order line type held in OrderBase.entries; it adds nothing to OrderEntryBase beyond the same
 * property order.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"id", "product", "quantity", "totalPrice", "metaStatus", "returnStatus", "_links"})
public class OrderEntry extends OrderEntryBase {}
