/*
 * Holds one search hit as read from JSON: a type tag plus an untyped JsonNode payload that
 * SearchResultItem later converts to a concrete class.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Unknown keys are skipped, and Jackson fills the private fields directly because there are no
 * setters.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"type", "value"})
public class SearchResultItemBase {

   @JsonProperty("type")
   private SearchResultItemType type;

   @JsonProperty("value")
   private JsonNode value;

   public SearchResultItemBase() {
   }

   public SearchResultItemType getType() {
      return type;
   }

   public JsonNode getValue() {
      return value;
   }
}
