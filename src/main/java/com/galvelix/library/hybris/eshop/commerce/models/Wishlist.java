/*
 * One wishlist as returned by the API: its id, its entries, each wrapping a Product, and a self
 * link.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"id", "entries", "_links"})
public class Wishlist {

   // Null rather than an empty array when the JSON has no entries key.
   @JsonProperty("entries")
   private WishlistEntry[] entries;

   @JsonProperty("id")
   private String id;

   @JsonProperty("_links")
   private WishlistLinks _links;

   public Wishlist() {
   }

   public WishlistEntry[] getEntries() {
      return this.entries;
   }

   public String getId() {
      return this.id;
   }

   public WishlistLinks get_links() {
      return this._links;
   }
}
