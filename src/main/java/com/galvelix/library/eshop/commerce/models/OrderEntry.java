package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * OrderEntry Model.
 * <p>
 * Entry of the cart or order
 * e.g.
 * <code><pre>
 * {
 *   "id": "1510",
 *   "product": { ... },
 *   "quantity": 1,
 *   "totalPrice": { ... },
 *   "metaStatus": "OPEN",
 *   "returnStatus": "UNRETURNED",
 *   "_links": { ... }
 * }
 * </pre></code>
 */
@JsonPropertyOrder({"id", "product", "quantity", "totalPrice", "metaStatus", "returnStatus", "_links"})
public class OrderEntry extends OrderEntryBase {

}
