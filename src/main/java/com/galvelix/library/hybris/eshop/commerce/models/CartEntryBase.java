/*
 * Read-only model of one cart entry, filled from JSON: the product, its quantity and position,
 * discount values, three prices and HAL links. Only getters exist, so Jackson sets the private
 * fields through their annotations and skips keys not listed.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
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

    @JsonProperty("id")                         private String 			        id;
    @JsonProperty("product")                    private Product                 product;
    // quantity and position are Integer, so they are null when missing, and unboxing them to int
    // then throws NullPointerException.
    @JsonProperty("quantity")                   private Integer			        quantity;
    @JsonProperty("position")                   private Integer			        position;
    // Null rather than an empty array when the JSON has no discountValues key.
    @JsonProperty("discountValues")             private DiscountValue[]         discountValues;
    @JsonProperty("basePrice")                  private Price				    basePrice;
    @JsonProperty("totalPrice")                 private Price				    totalPrice;
    @JsonProperty("totalPriceWithoutDiscount")  private Price				    totalPriceWithoutDiscount;
    @JsonProperty("_links")                     private CartEntryLinks          _links;

    // region getter
    public Price getBasePrice() {
        return basePrice;
    }

    // Returns the array held by the entry, not a copy, so changes made through it alter this
    // object.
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
    // endregion
}
