/*
 * Read-only JSON model of one line of a cart, with its product, quantity, prices, discounts and
 * HAL links. It has no setters, so Jackson fills the private fields through their JsonProperty
 * names and skips unknown properties.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "id",
    "product",
    "quantity",
    "position",
    "discountValues",
    "basePrice",
    "totalPrice",
    "totalPriceWithoutDiscount",
    "_links"
})
public class CartEntryBase {

    @JsonProperty("_links")
    private CartEntryLinks _links;
    @JsonProperty("basePrice")
    private Price basePrice;
    @JsonProperty("discountValues")
    private DiscountValue[] discountValues;
    @JsonProperty("id")
    private String id;
    @JsonProperty("position")
    private Integer position;
    @JsonProperty("product")
    private Product product;
    // An Integer rather than an int, so a missing quantity reads as null, not 0.
    @JsonProperty("quantity")
    private Integer quantity;
    @JsonProperty("totalPrice")
    private Price totalPrice;
    // Kept next to totalPrice so the two totals can be compared; this class does no arithmetic on
    // them.
    @JsonProperty("totalPriceWithoutDiscount")
    private Price totalPriceWithoutDiscount;

    public Price getBasePrice() {
        return basePrice;
    }

    public DiscountValue[] getDiscountValues() {
        return discountValues;
    }

    public String getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public Product getProduct() {
        return product;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public Price getTotalPriceWithoutDiscount() {
        return totalPriceWithoutDiscount;
    }

    public CartEntryLinks get_links() {
        return _links;
    }

}
