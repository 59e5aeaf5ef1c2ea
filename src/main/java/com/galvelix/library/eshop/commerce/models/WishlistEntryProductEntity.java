/*
 * Names a wishlist product by code with an optional price; it can be filled through the
 * one-argument constructor, setters or chained with* calls, each changing this instance.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "code",
    "price"
})
public class WishlistEntryProductEntity {

    // Declared before code, but JsonPropertyOrder writes code first.
    @JsonProperty("price")
    private Double price;
    @JsonProperty("code")
    private String code;

    // Sets only the code; price stays null until setPrice or withPrice is called.
    @ApiDescription(arguments = {"code"}, text = "Constructor")
    public WishlistEntryProductEntity(String code) {
        this.code = code;
    }

    // No-argument form for Jackson deserialisation.
    public WishlistEntryProductEntity() {

    }

    public String getCode() {
        return code;
    }

    public Double getPrice() {
        return price;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public WishlistEntryProductEntity withCode(String code) {
        this.code = code;
        return this;
    }

    public WishlistEntryProductEntity withPrice(Double price) {
        this.price = price;
        return this;
    }

}
