/*
 * Holds the self link of one wishlist entry; any other link keys in the JSON are ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"self"})
public class WishlistEntryLinks {

   @JsonProperty("self")
   private HalLink self;

   public WishlistEntryLinks() {
   }

   public HalLink getSelf() {
      return this.self;
   }
}
