/*
 * Wraps the store list response: one stores array of Store objects, null when the key is missing.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"stores"})
public class Stores {

   @JsonProperty("stores")
   private Store[] stores;

   public Stores() {
   }

   public Store[] getStores() {
      return this.stores;
   }
}
