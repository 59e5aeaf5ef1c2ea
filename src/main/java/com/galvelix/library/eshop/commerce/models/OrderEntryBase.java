package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * OrderEntryBase Model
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
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"id", "product", "quantity", "totalPrice", "metaStatus", "returnStatus", "_links"})
public class OrderEntryBase {

    /**
     * Number starting from 0
     */
    @JsonProperty("id")
    private String id;

    /**
     * Status of the order in OCC
     */
    @JsonProperty("metaStatus")
    private OrderEntryBaseMetaStatus metaStatus;

    /**
     * OCC Product object
     */
    @JsonProperty("product")
    private Product product;

    /**
     * Number of items of this entry
     */
    @JsonProperty("quantity")
    private Integer quantity;

    /**
     * Status of the return in ECS
     */
    @JsonProperty("returnStatus")
    private OrderEntryBaseReturnStatus returnStatus;

    /**
     * Price for a entry with one quantity and with promotions applied times
     * the quantity
     */
    @JsonProperty("totalPrice")
    private Price totalPrice;

    /**
     * The links.
     */
    @JsonProperty("_links")
    private OrderEntryLinks _links;

    /**
     * @return the links
     */
    public OrderEntryLinks get_links() {
        // Holds the per-entry cancel, return and self links; null when the response carries no
        // links block.
        return _links;
    }

    /**
     * @return the id Number starting from 0
     */
    public String getId() {
        // Kept as a String even though it is described as a number, because it is passed as the
        // entry key in cancel and return calls.
        return id;
    }

    /**
     * @return the metaStatus Status of the order in OCC
     */
    public OrderEntryBaseMetaStatus getMetaStatus() {
        // Jackson throws while deserializing if the status text matches no constant, so this is
        // never an unknown value.
        return metaStatus;
    }

    /**
     * @return the product OCC Product object
     */
    public Product getProduct() {
        return product;
    }

    /**
     * @return the quantity Number of items of this entry
     */
    public Integer getQuantity() {
        // Boxed Integer, so it can be null; unboxing it without a check throws.
        return quantity;
    }

    /**
     * @return the returnStatus Status of the return in ECS
     */
    public OrderEntryBaseReturnStatus getReturnStatus() {
        return returnStatus;
    }

    /**
     * @return the totalPrice Price for a entry with one quantity and with promotions applied times the quantity
     */
    public Price getTotalPrice() {
        return totalPrice;
    }
}
