/*
 * Wraps the _links object of a sort option and keeps only the select link; other link keys are
 * ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"select"})
public class SearchSortFieldLinks {

   @JsonProperty("select")
   private HalLink select;

   public SearchSortFieldLinks() {
   }

   public HalLink getSelect() {
      return this.select;
   }
}
