package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown JSON properties are ignored, so extra entry fields from the server are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"id", "product", "quantity", "totalPrice", "metaStatus", "returnStatus", "_links"})
public class OrderEntryBase {

    /**
     * The primary unique identifier of the order entry.
     */
    @JsonProperty("id")
    private String id;

    /**
     * The meta status of the order entry.
     */
    @JsonProperty("metaStatus")
    private OrderEntryBaseMetaStatus metaStatus;

    // Null when the entry JSON has no "product".
    @JsonProperty("product")
    private Product product;

    // Boxed so a missing quantity stays null instead of becoming 0; callers must check before
    // unboxing.
    @JsonProperty("quantity")
    private Integer quantity;

    /**
     * The return status of the order entry.
     */
    @JsonProperty("returnStatus")
    private OrderEntryBaseReturnStatus returnStatus;

    /**
     * Price info of an object.
     */
    @JsonProperty("totalPrice")
    private Price totalPrice;

    // Cancel, return and self links of this entry; null when "_links" is absent.
    @JsonProperty("_links")
    private OrderEntryLinks _links;

    /**
     * The primary unique identifier of the order entry.
     */
    public String getId() {
        // Passed as the entry id by Order's cancel and return helpers.
        return id;
    }

    /**
     * The meta status of the order entry.
     */
    public OrderEntryBaseMetaStatus getMetaStatus() {
        return metaStatus;
    }

    public Product getProduct() {
        return product;
    }

    // May be null; unboxing it directly throws NullPointerException.
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * The return status of the order entry.
     */
    public OrderEntryBaseReturnStatus getReturnStatus() {
        return returnStatus;
    }

    /**
     * Price info of an object.
     */
    public Price getTotalPrice() {
        return totalPrice;
    }

    public OrderEntryLinks get_links() {
        return _links;
    }
}
