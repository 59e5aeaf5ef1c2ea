/*
 * A single wishlist entry: its own id, the full Product it refers to, and a self link for
 * addressing the entry.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"id", "product", "_links"})
public class WishlistEntry {

   @JsonProperty("id")
   private String id;

   // The product is nested in full rather than referenced by code, so it carries whatever Product
   // reads from the JSON.
   @JsonProperty("product")
   private Product product;

   @JsonProperty("_links")
   private WishlistEntryLinks _links;

   public WishlistEntry() {
   }

   public String getId() {
      return this.id;
   }

   public Product getProduct() {
      return this.product;
   }

   public WishlistEntryLinks get_links() {
      return this._links;
   }
}
