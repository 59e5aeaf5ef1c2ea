/*
 * Body for a wishlist item that names a product by code, with an optional price. It is built
 * through the one-argument constructor, setters or chained with-methods.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A representation of an item on the wishlist
 * 
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"code", "price"})
public class WishlistEntryProductEntity {

   // A Double wrapper, so price stays null unless set; the code-only constructor leaves it null.
   @JsonProperty("price")
   private Double price;
   /**
    * Product code
    */
   @JsonProperty("code")
   private String code;

   // The ApiDescription names only code, matching this constructor's single parameter.
   @ApiDescription(text="Constructor", arguments={"code"})
   public WishlistEntryProductEntity(String code) {
      super();
      this.code = code;
   }

   public WishlistEntryProductEntity() {
      super();
   }

   /**
    * Product code
    * 
    */
   public String getCode() {
      return code;
   }

   /**
    * Product price
    * 
    */
   public Double getPrice() {
      return price;
   }

   /**
    * Product code
    * 
    */
   public void setCode(String code) {
      this.code = code;
   }

   /**
    * Product price
    * 
    */
   public void setPrice(Double price) {
      this.price = price;
   }

   // Both with-methods change this instance and return it, so withCode and withPrice chain on one
   // object.
   public WishlistEntryProductEntity withCode(String code) {
      this.code = code;
      return this;
   }

   public WishlistEntryProductEntity withPrice(Double price) {
      this.price = price;
      return this;
   }


}
