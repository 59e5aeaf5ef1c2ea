/*
 * Holds the suggestion response as an array of SuggestItem entries in the order received, or null
 * if the items key is absent.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"items"})
public class SuggestResult {

   @JsonProperty("items")
   private SuggestItem[] items;

   public SuggestResult() {
   }

   public SuggestItem[] getItems() {
      return this.items;
   }
}
