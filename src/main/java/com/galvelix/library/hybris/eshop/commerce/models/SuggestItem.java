/*
 * One search suggestion: a suggested name and the hit count reported for it.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"name", "hitCount"})
public class SuggestItem {

   // Integer, so a missing count reads as null rather than zero.
   @JsonProperty("hitCount")
   private Integer hitCount;

   @JsonProperty("name")
   private String name;

   public SuggestItem() {
   }

   public Integer getHitCount() {
      return this.hitCount;
   }

   public String getName() {
      return this.name;
   }
}
