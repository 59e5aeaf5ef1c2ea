/*
 * Holds the two HAL links of a trend, self and products, each null when absent from the JSON.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"self", "products"})
public class TrendLinks {

   // Fields are declared in a different order from the output order, which writes self first.
   @JsonProperty("products")
   private HalLink products;

   @JsonProperty("self")
   private HalLink self;

   public TrendLinks() {
   }

   public HalLink getProducts() {
      return this.products;
   }

   public HalLink getSelf() {
      return this.self;
   }
}
